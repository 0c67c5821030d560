/*
 * Clips the children to a rounded rectangle in dispatchDraw. When a color is given, it also
 * replaces the background with a rounded drawable built from the same radii, which are read once
 * from XML.
 */
package com.mivono.widget.radius

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.mivono.base.R

/**
 * RelativeLayout with rounded corners: rv_radius (or one rv_*Radius per corner) clips the
 * children, and rv_backgroundColor fills the rounded shape behind them.
 */
open class RadiusRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val radii: FloatArray
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusRelativeLayout)
        val radius = array.getDimension(R.styleable.RadiusRelativeLayout_rv_radius, 0f)
        // Each corner falls back to rv_radius. For example, rv_radius 8 with rv_topLeftRadius 16
        // gives 16,16,8,8,8,8,8,8.
        val topLeft = array.getDimension(R.styleable.RadiusRelativeLayout_rv_topLeftRadius, radius)
        val topRight = array.getDimension(R.styleable.RadiusRelativeLayout_rv_topRightRadius, radius)
        val bottomRight = array.getDimension(R.styleable.RadiusRelativeLayout_rv_bottomRightRadius, radius)
        val bottomLeft = array.getDimension(R.styleable.RadiusRelativeLayout_rv_bottomLeftRadius, radius)
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        // Without a color, whatever background came from XML or code stays in place.
        if (array.hasValue(R.styleable.RadiusRelativeLayout_rv_backgroundColor)) {
            background = GradientDrawable().apply {
                cornerRadii = radii
                setColor(array.getColor(R.styleable.RadiusRelativeLayout_rv_backgroundColor, 0))
            }
        }
        array.recycle()
    }

    /**
     * The clip covers only children; the background is drawn before this and gets its corners from
     * the drawable.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // When no corner is above zero, the clip is skipped.
        if (radii.all { it <= 0f }) {
            super.dispatchDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        // Save and restore keep the clip from reaching anything drawn after the children.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
