/*
 * Colors and positions are stored by the chained setters and read only when the text is drawn.
 * style receives the glyph's top and bottom from TextSpan, so the gradient covers the letters
 * rather than the whole line; null positions spread the colors evenly, and CLAMP repeats the end
 * colors beyond those edges.
 */
package textspans

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

/**
 * Fills the text with a top-to-bottom linear gradient over the glyph height; with fewer than two
 * colors the text keeps the paint's color.
 */
class GradientSpan : TextSpan() {
    var colors: IntArray? = null
        private set
    var positions: FloatArray? = null
        private set
    /** The builder's text stroke color, kept with the gradient; StrokeSpan draws the outline. */
    var strokeColor: Int = 0
        private set

    fun setColors(colors: IntArray?) = apply { this.colors = colors }

    fun setPositions(positions: FloatArray?) = apply { this.positions = positions }

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    override fun style(paint: TextPaint, top: Float, bottom: Float) {
        paint.style = Paint.Style.FILL
        val colors = colors ?: return
        if (colors.size < 2) return
        paint.shader = LinearGradient(0f, top, 0f, bottom, colors, positions, Shader.TileMode.CLAMP)
    }
}
