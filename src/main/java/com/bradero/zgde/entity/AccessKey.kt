package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The key the server issues for this device (or for a WeChat auth code); userId is the part after
 * "_" in accessKey.
 */
data class AccessKey(
    var accessKey: String = "",
    var userId: Long = 0,
) : BaseBean()
