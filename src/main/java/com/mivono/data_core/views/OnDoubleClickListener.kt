/*
 * Counts only finger-up events and compares each one's event time with the last up it kept.
 */
package com.mivono.data_core.views

import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that reports two taps on the same view within [timeout] ms as a double click.
 */
class OnDoubleClickListener @JvmOverloads constructor(
    private val callback: DoubleClickCallback?,
    private val timeout: Long = 300L
) : View.OnTouchListener {

    interface DoubleClickCallback {
        fun onDoubleClick()
    }

    private var lastUpTime = 0L

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val now = event.eventTime
            if (lastUpTime != 0L && now - lastUpTime <= timeout) {
                // Reset after a double click, so a third tap starts a new pair.
                lastUpTime = 0L
                callback?.onDoubleClick()
            } else {
                // With timeout 300, ups at 1000 and 1400 ms don't pair, and 1400 becomes the new
                // first tap.
                lastUpTime = now
            }
        }
        // Every event is consumed, so the view's own onTouchEvent, and with it any click listener,
        // is not called.
        return true
    }
}
