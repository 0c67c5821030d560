package com.mivono.data_core.exceptions

/**
 * Description: 网络异常信息,注意code
 */
class NetworkException(
    var code: Int = 1002,
    override val message: String = "网络异常，请稍后重试~"
) :
    Exception()
