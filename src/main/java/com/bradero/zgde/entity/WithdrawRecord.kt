package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * One withdrawal the server recorded: its name, time and amount in cents.
 */
data class WithdrawRecord(
    var name: String = "",
    var dateTime: String = "",
    var moneyValue: Int = 0
) : BaseBean()
