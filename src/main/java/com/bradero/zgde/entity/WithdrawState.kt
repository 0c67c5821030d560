package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The withdraw page's data from the server: the balance in cents and the products. Either may be
 * absent, in which case the page keeps what it shows.
 */
data class WithdrawState(
    var balance: Number? = null,
    var products: List<Product>? = null
) : BaseBean()
