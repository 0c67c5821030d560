/*
 * Holds a friend's profile and reward counters as a data bean; the two convert methods scale the
 * stored integer tributes down by 10000.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class Friends(
    var nickName: String = "",
    var image: String? = null,
    var state: Int = 0,
    var tribute: Int = 0,
    var totalTribute: Int = 0,
    var videoCount: Int = 0,
    var videoTarget: Int = 0,
    var createTime: Long = 0
) : BaseBean() {

    fun convertTotalUnit(): Float {
        // Float division keeps the fraction, so a totalTribute of 25000 gives 2.5f.
        return totalTribute / 10000f
    }

    fun convertUnit(): Float {
        return tribute / 10000f
    }
}
