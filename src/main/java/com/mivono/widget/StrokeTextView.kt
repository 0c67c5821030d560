/*
 * Draws outlined text by keeping a second plain TextView, built from the same attributes. Its
 * paint uses FILL_AND_STROKE with strokeColor and strokeWidth, and it is drawn beneath this view's
 * normal text. Measure specs, layout bounds and layout params are forwarded to the copy so it lays
 * text out in the same box. onDraw syncs typeface, gravity and text before drawing. With st_enable
 * false no copy is created and the view draws like a plain AppCompatTextView.
 */
package com.mivono.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.mivono.base.R
import com.mivono.extension.view.dp2px

@SuppressLint("ResourceType")
open class StrokeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    private var strokeWidth: Float
    private var strokeColor: Int
    private var enable: Boolean
    private var mBgTextView: TextView? = null

    init {
        // Defaults when an attribute is missing: a 1dp stroke, yellow, and outlining enabled.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.StrokeTextView)
        strokeWidth =
            typedArray.getDimension(R.styleable.StrokeTextView_st_stroke_width, dp2px(1))
        strokeColor =
            typedArray.getColor(R.styleable.StrokeTextView_st_stroke_color, Color.YELLOW)
        enable = typedArray.getBoolean(R.styleable.StrokeTextView_st_enable, true)
        typedArray.recycle()

        if (enable) {
            // Built from this view's own attributes and style, so it starts with the same text
            // size, padding and text as this view.
            mBgTextView = TextView(context, attributeSet, defStyle).apply {
                typeface = this@StrokeTextView.typeface
            }
        }
    }

    /**
     * Applied before every draw so typeface, gravity and text changes made on this view also reach
     * the outline copy.
     */
    private fun sync() {
        mBgTextView?.paint?.run {
            // Stroking the glyphs widens them outward, so once this view's fill is drawn on top,
            // only a border of strokeColor shows around it.
            this.strokeWidth = this@StrokeTextView.strokeWidth
            this.style = Paint.Style.FILL_AND_STROKE
        }
        mBgTextView?.run {
            this.typeface = this@StrokeTextView.typeface
            this.setTextColor(this@StrokeTextView.strokeColor)
            this.gravity = this@StrokeTextView.gravity
            // Skipping equal text avoids calling setText on every frame.
            if (this.text != this@StrokeTextView.text) {
                this.text = this@StrokeTextView.text
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (enable) {
            sync()
            // Drawn before super.onDraw, which puts the outline underneath the normal text.
            mBgTextView?.draw(canvas)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (enable) {
            mBgTextView?.layout(left, top, right, bottom)
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (enable) {
            // Text changed since the copy was last updated, so it is copied over and a redraw is
            // requested.
            if ((mBgTextView?.text ?: "") != text) {
                mBgTextView?.text = text
                postInvalidate()
            }
            if (enable) {
                // Measured with the same specs, so the copy's size and line breaks match this
                // view's.
                mBgTextView?.measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (enable) {
            // The copy takes the same params so it sizes and positions like this view.
            mBgTextView?.layoutParams = params
        }
        super.setLayoutParams(params)
    }

}
