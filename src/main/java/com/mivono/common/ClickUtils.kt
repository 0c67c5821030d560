/*
 * Drops taps that come too soon after the last accepted one. One timestamp is shared by every
 * caller.
 */
package com.mivono.common

import android.os.SystemClock

object ClickUtils {

    private const val MIN_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when this click follows the previous one within [MIN_INTERVAL] ms and is to be dropped.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val fast = lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL
        // Dropped clicks keep the old mark, so taps at 1000, 1300 and 1600 ms drop only the
        // second.
        if (!fast) lastClickTime = now
        return fast
    }
}
