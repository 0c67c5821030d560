/*
 * Lets several replacement spans act as one. getSize reports the largest width any child asks for,
 * or 0 with no children, and draw calls every child at the same x and baseline, so their drawings
 * stack in order.
 */
package textspans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws several spans over the same text in the given order (the first lies at the bottom), so
 * CombinedSpan(stroke, fill) shows the fill over its outline. Takes the widest span's size.
 */
class CombinedSpan(vararg val spans: ReplacementSpan) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        spans.maxOfOrNull { it.getSize(paint, text, start, end, fm) } ?: 0

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        spans.forEach { it.draw(canvas, text, start, end, x, top, y, bottom, paint) }
    }
}
