package exception

/**
 * An error raised while native code handled a call from the game; code tells where, the message
 * names the call.
 */
class BridgeException(val code: Int, message: String) : Exception(message)
