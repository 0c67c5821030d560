/*
 * Wraps a click block in a listener that first decides whether to drop the click: globally through
 * ClickUtils.isFastClick, or per view against its last accepted click.
 */
package util

import android.os.SystemClock
import android.view.View
import com.mivono.common.ClickUtils
import java.util.WeakHashMap

/**
 * Click listeners that drop a click coming within [INTERVAL] ms of the previous one, per view or
 * (isGlobal) across all views, as ClickUtils does.
 */
object ClickDebouncer {
    private const val INTERVAL = 500L
    /**
     * Weak keys let a discarded view drop out of the map.
     */
    private val lastByView = WeakHashMap<View, Long>()

    fun debounceClick(view: View, block: (View) -> Unit) {
        view.throttleClick(false, block)
    }

    fun <T : View> T.throttleClick(isGlobal: Boolean = true, block: (T) -> Unit) {
        setOnClickListener { v ->
            if (isGlobal) {
                if (ClickUtils.isFastClick()) return@setOnClickListener
            } else {
                val now = SystemClock.uptimeMillis()
                val last = lastByView[v] ?: 0L
                // A dropped click does not move the mark: of clicks at 1000, 1300 and 1600 ms, the
                // first and last run.
                if (last != 0L && now - last < INTERVAL) return@setOnClickListener
                lastByView[v] = now
            }
            block(this)
        }
    }
}
