/*
 * Subclasses only decide how the paint looks; measuring and drawing are shared here.
 */
package textspans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Base of the text spans: keeps the text's own size and line metrics and draws the covered text
 * once with a copy of the line's paint that the subclass styles.
 */
abstract class TextSpan : ReplacementSpan() {

    protected abstract fun style(paint: TextPaint, top: Float, bottom: Float)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return if (text == null) 0 else paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        text ?: return
        // The copy keeps a subclass's style, shader or color from leaking into the paint that
        // draws the rest of the line.
        val textPaint = TextPaint(paint)
        val metrics = paint.fontMetrics
        // Ascent is negative, so these are the glyph's top and bottom around baseline y: with y
        // 100, ascent -30 and descent 8, style gets 70 and 108.
        style(textPaint, y + metrics.ascent, y + metrics.descent)
        canvas.drawText(text, start, end, x, y.toFloat(), textPaint)
    }
}
