package util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Click listeners that drop a click coming within [INTERVAL] ms of the previous one, per view or
 * (isGlobal) across all views.
 */
object ClickDebouncer {
    private const val INTERVAL = 500L
    private var lastGlobal = 0L
    private val lastByView = WeakHashMap<View, Long>()

    fun debounceClick(view: View, block: (View) -> Unit) {
        view.throttleClick(false, block)
    }

    fun <T : View> T.throttleClick(isGlobal: Boolean = true, block: (T) -> Unit) {
        setOnClickListener { v ->
            val now = SystemClock.uptimeMillis()
            val last = if (isGlobal) lastGlobal else (lastByView[v] ?: 0L)
            if (last != 0L && now - last < INTERVAL) return@setOnClickListener
            if (isGlobal) lastGlobal = now else lastByView[v] = now
            block(this)
        }
    }
}
