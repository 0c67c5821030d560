/*
 * Image toggle: a click assigns the opposite of isChecked. The setter stores the value, swaps the
 * picture through refresh and then calls the single listener, if one is set. Both drawable ids are
 * read once from the MSwitch attributes, and an id of 0 clears the image.
 */
package com.bradero.zgde.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bradero.zgde.R

/**
 * Image switch: shows switchOpenRes when checked and switchCloseRes when not; a click flips it.
 * The listener hears every assignment of isChecked, the clicks' and the code's.
 */
open class MSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val openRes: Int
    private val closeRes: Int
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * The setter fires even when the value doesn't change. The false initializer doesn't run it,
     * so the listener never hears the starting state.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            refresh()
            listener?.invoke(value)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MSwitch)
        openRes = array.getResourceId(R.styleable.MSwitch_switchOpenRes, 0)
        closeRes = array.getResourceId(R.styleable.MSwitch_switchCloseRes, 0)
        array.recycle()
        // This must follow the two reads; before them the ids are still 0 and refresh would clear
        // the image.
        refresh()
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    private fun refresh() {
        val res = if (isChecked) openRes else closeRes
        if (res != 0) setImageResource(res) else setImageDrawable(null)
    }
}
