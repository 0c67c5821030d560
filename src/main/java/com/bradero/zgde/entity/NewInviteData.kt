/*
 * Holds invite amounts, a friend count and a list of Friends entries. These default to zero and an
 * empty list.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class NewInviteData(
    var amount: Int = 0,
    var friendCount: Int = 0,
    var inviteAmount: Int = 0,
    var prenticeList: List<Friends> = listOf(),
):BaseBean()
