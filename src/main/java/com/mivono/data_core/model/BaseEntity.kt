/*
 * Wraps a network response as code, message and payload; Gson fills each field from the primary
 * JSON name or any of its listed alternates.
 */
package com.mivono.data_core.model

import com.google.gson.annotations.SerializedName

/**
 * 网络请求基础响应数据
 * [code][message][data]需要和接口定义一致
 */
data class BaseEntity<T>(
    @SerializedName(value = "code", alternate = ["state", "status"])
    var code: Int,
    @SerializedName(value = "message", alternate = ["msg", "errorMsg", "errorMessage"])
    var message: String?,
    @SerializedName(value = "data", alternate = ["result"])
    var data: T?
) {
    /**
     * Only these seven codes count as success, so 200 passes and 201 does not.
     */
    fun isSuccess() =
        code == 0 || code == 100 || code == 200 || code == 20018 || code == 60003 || code == 1000 || code == 1001
}
