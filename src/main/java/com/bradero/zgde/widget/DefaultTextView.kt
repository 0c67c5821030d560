/*
 * Outlines the text when stroking is on: onDraw first draws it with the paint in stroke style and
 * the outline color, then restores fill style and the saved colors and draws it again on top. The
 * three stroke properties come from the DefaultTextView attributes and stay public, so code can
 * change them. drawingStroke links onDraw with invalidate, so the color swaps made inside one draw
 * don't schedule another.
 */
package com.bradero.zgde.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.zgde.R

/**
 * TextView that, with strokeEnabled, draws its text first as an outline of strokeTextColor and
 * strokeTextWidth and then normally on top.
 */
open class DefaultTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeEnabled: Boolean
    var strokeTextColor: Int
    var strokeTextWidth: Float
    private var drawingStroke = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DefaultTextView)
        // Without the attributes, stroking is off and the width is 0. A width of 0 keeps onDraw on
        // its single plain pass even if strokeEnabled is set later.
        strokeEnabled = array.getBoolean(R.styleable.DefaultTextView_strokeEnabled, false)
        strokeTextColor = array.getColor(R.styleable.DefaultTextView_strokeTextColor, 0)
        strokeTextWidth = array.getDimension(R.styleable.DefaultTextView_strokeTextWidth, 0f)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled && strokeTextWidth > 0f) {
            // textColors is the whole state list. It is saved because setTextColor with an int
            // replaces it, and restoring it brings back the per-state colors for the fill pass.
            val fill = textColors
            // Swapping the color would invalidate and redraw forever; drawingStroke holds that off.
            drawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = strokeTextWidth
            setTextColor(strokeTextColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fill)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
