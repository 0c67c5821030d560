package com.mivono.data_core.exceptions

/**
 * A request that reached the server and failed there: [code] is the server's code.
 */
class ServerException(
    var code: Int,
    override val message: String?
) : Exception(message)
