/*
 * Shows progress by setting the background drawable's level to progress/max scaled to 0..10000;
 * each setter clamps its value and then calls refresh.
 */
package com.mivono.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mivono.extension.range
import kotlin.math.max

class ImageProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {
    var max: Float = 100f
        set(value) {
            // A negative max is stored as 0.
            field = max(value, 0f)
            refresh()
        }
    var progress: Float = 0f
        set(value) {
            field = range(value, 0f, max)
            refresh()
        }
    private val levelMax: Int = 10000

    private fun refresh() {
        // For example, progress 25 and max 100 give level 2500. With max 0 the division gives NaN,
        // which toInt turns into 0, or infinity, which becomes Int.MAX_VALUE and fails the check
        // below.
        val leave = (progress / max * levelMax).toInt()
        if (leave in 0..levelMax) {
            background.level = leave
        }
        invalidate()
    }


}
