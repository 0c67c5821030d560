package com.mivono.data_core.exceptions

/**
 * A request the server refused for the client's reason (401/403 and the like): [code] is the
 * server's code.
 */
class ClientException(
    var code: Int,
    override val message: String?
) : Exception(message)
