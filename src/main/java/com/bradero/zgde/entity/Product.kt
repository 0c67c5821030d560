package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * A withdraw product the server offers: its id and the amount it pays out, in cents.
 */
data class Product(
    var id: Int = 0,
    var amount: Int = 0
) : BaseBean()
