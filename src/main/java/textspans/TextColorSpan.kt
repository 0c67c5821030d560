/*
 * Paints the text solid in textColor; FILL is set because the copied paint keeps the line's style,
 * and a color left at 0 is transparent.
 */
package textspans

import android.graphics.Paint
import android.text.TextPaint

/** Fills the text in one color; used over a StrokeSpan inside a CombinedSpan. */
class TextColorSpan : TextSpan() {
    var textColor: Int = 0
        private set

    fun setTextColor(color: Int) = apply { textColor = color }

    override fun style(paint: TextPaint, top: Float, bottom: Float) {
        paint.style = Paint.Style.FILL
        paint.color = textColor
    }
}
