/*
 * Clips the drawn picture to a rounded rectangle, rebuilt on every draw. It uses the current size,
 * the radius, and four corner flags read once from XML.
 */
package com.mivono.widget.radius

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mivono.base.R

/**
 * ImageView whose picture is clipped to rounded corners: RoundRectRadius is the radius, and the
 * LeftTopRound/RightTopRound/RightBottomRound/LeftBottomRound flags (all on by default) pick the
 * corners that get it.
 */
open class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Setting radius redraws at once, while the corner flags cannot change after construction.
     */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Order is top-left, top-right, bottom-right, bottom-left, the order addRoundRect reads its
     * radii in.
     */
    private val corners = BooleanArray(4)
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView)
        radius = array.getDimension(R.styleable.RadiusImageView_RoundRectRadius, 0f)
        corners[0] = array.getBoolean(R.styleable.RadiusImageView_LeftTopRound, true)
        corners[1] = array.getBoolean(R.styleable.RadiusImageView_RightTopRound, true)
        corners[2] = array.getBoolean(R.styleable.RadiusImageView_RightBottomRound, true)
        corners[3] = array.getBoolean(R.styleable.RadiusImageView_LeftBottomRound, true)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // A zero or negative radius skips clipping and draws the picture plainly.
        if (radius <= 0f) {
            super.onDraw(canvas)
            return
        }
        // Each corner takes an x and a y radius. With radius 12 and only the top flags on, radii
        // become 12,12,12,12,0,0,0,0.
        val radii = FloatArray(8) { if (corners[it / 2]) radius else 0f }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        // Save and restore keep the clip from reaching anything drawn after this view.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
