/*
 * Turns the copied paint into an outline pen: the stroke is centred on each glyph edge, and round
 * joins keep sharp letter corners from sticking out as spikes at wide widths.
 */
package textspans

import android.graphics.Paint
import android.text.TextPaint

/** Draws only the outline of the text, in strokeColor and strokeWidth pixels wide. */
class StrokeSpan : TextSpan() {
    var strokeColor: Int = 0
        private set
    var strokeWidth: Int = 0
        private set

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

    override fun style(paint: TextPaint, top: Float, bottom: Float) {
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = strokeColor
    }
}
