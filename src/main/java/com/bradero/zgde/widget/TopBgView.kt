/*
 * Keeps the image scaled to the view's width. fitTop rebuilds a pure scale matrix whenever the
 * drawable or the size changes, and MATRIX scale type makes the view use that matrix. The matrix
 * has no translation, so the image's top-left corner stays at the view's top-left.
 */
package com.bradero.zgde.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Page-top background image: the picture is scaled to the view's width, keeps its aspect ratio
 * and is pinned to the top, so a taller view shows its lower part empty and a shorter one crops
 * the bottom.
 */
open class TopBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
        fitTop()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitTop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitTop()
    }

    private fun fitTop() {
        val d = drawable ?: return
        // During construction the width is still 0, so the real fit comes from onSizeChanged. For
        // example, a 1080-px view and a 540-px image give a scale of 2.
        if (width <= 0 || d.intrinsicWidth <= 0) return
        val scale = width.toFloat() / d.intrinsicWidth
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
