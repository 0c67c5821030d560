/*
 * Combines the interface's show flag with optional adult control and channel match.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class ShowRealName(
    var isShow: Boolean, // 接口结果
    var adultSymbol: Boolean? = null, // 成人推荐控制
    var isChannelMatch: Boolean = false, // 渠道是否符合
) : BaseBean()
