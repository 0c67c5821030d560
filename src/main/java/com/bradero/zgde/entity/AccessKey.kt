package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The key the server issues for this device (or for a WeChat auth code); userId is the part after
 * "_" in accessKey, and user is the account the key belongs to.
 */
data class AccessKey(
    var accessKey: String = "",
    var userId: Long = 0,
    var user: User? = null,
) : BaseBean()
