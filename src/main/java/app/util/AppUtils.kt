package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DecimalFormat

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

    /**
     * At most two decimals, trailing zeros dropped: 12.5 shows as "12.5", 3.0 as "3".
     */
    val decimalFormat = DecimalFormat("0.##")

    /** A yuan amount as text. */
    fun formatMoney(money: Float): String = decimalFormat.format(money)

    /** An amount kept in 1/10000 yuan as yuan text: 1880000 shows as "188". */
    fun formatAmount(amount: Number): String = decimalFormat.format(amount.toDouble() / 10000.0)
}
