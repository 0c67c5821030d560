package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Small app-wide helpers.
 */
object AppUtils {

    /**
     * Runs block in scope after delayMillis; cancelled with the scope.
     */
    fun runDelayed(scope: CoroutineScope, delayMillis: Long, block: () -> Unit): Job =
        scope.launch {
            delay(delayMillis)
            block()
        }
}
