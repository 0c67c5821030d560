/*
 * Builds a background drawable from chained settings. Every setter stores one value and returns
 * the same builder, and build reads them all into a fresh GradientDrawable. A gradient is used
 * when colors were given, otherwise the solid color, and ring thickness, stroke and the underlay
 * color are added only when non-zero. applyTo builds anew on each call, so later changes to the
 * builder affect only later views.
 */
package shapedrawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View

/**
 * Collects the shape values ShapeBuilder reads and turns them into a GradientDrawable set as the
 * view's background. Shape and gradient type use GradientDrawable's constants
 * (RECTANGLE/OVAL/LINE/RING, LINEAR/RADIAL/SWEEP); a size of -1 leaves the drawable unsized.
 */
class ShapeDrawable {
    private var shape = GradientDrawable.RECTANGLE
    private var width = -1
    private var height = -1
    private var cornerRadii = FloatArray(8)
    private var gradientType = GradientDrawable.LINEAR_GRADIENT
    private var gradientRadius = 0
    private var gradientColors: IntArray? = null
    private var solidColor = 0
    private var ringWidth = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var dashWidth = 0
    private var dashGap = 0
    private var backgroundColor = 0

    fun setShape(shape: Int) = apply { this.shape = shape }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setHeight(height: Int) = apply { this.height = height }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) = apply {
        // GradientDrawable takes an x and a y radius per corner, clockwise from top-left, so each
        // given radius is written twice to make round corners.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    fun setGradientType(type: Int) = apply { gradientType = type }

    fun setGradientRadius(radius: Int) = apply { gradientRadius = radius }

    fun setGradientColors(vararg colors: Int) = apply { gradientColors = colors }

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun setRingWidth(width: Int) = apply { ringWidth = width }

    fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    fun setDashWidth(width: Int) = apply { dashWidth = width }

    fun setDashGap(gap: Int) = apply { dashGap = gap }

    /** Color painted under the shape, seen where the corners are cut away. */
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun build(): Drawable {
        val shapeDrawable = GradientDrawable().apply {
            shape = this@ShapeDrawable.shape
            // Applied when either side is positive, so width 100 with height -1 gives setSize(100,
            // -1) and only the width is set.
            if (width > 0 || height > 0) setSize(width, height)
            cornerRadii = this@ShapeDrawable.cornerRadii
            val colors = gradientColors
            if (colors != null) {
                gradientType = this@ShapeDrawable.gradientType
                gradientRadius = this@ShapeDrawable.gradientRadius.toFloat()
                this.colors = colors
            } else {
                setColor(solidColor)
            }
            // Ring thickness is applied only on Android 10 and later, where GradientDrawable has
            // that setter; older versions keep the default ring.
            if (ringWidth > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) thickness = ringWidth
            // A dash width of 0 draws a solid line, since the dash values only take effect when
            // positive.
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor, dashWidth.toFloat(), dashGap.toFloat())
        }
        // The layer list draws its first item first, so the color sits under the shape.
        return if (backgroundColor != 0) LayerDrawable(arrayOf(ColorDrawable(backgroundColor), shapeDrawable)) else shapeDrawable
    }

    fun applyTo(view: View) {
        view.background = build()
    }
}
