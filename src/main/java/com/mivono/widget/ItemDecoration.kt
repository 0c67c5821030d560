/*
 * Reserves height pixels under every RecyclerView item and draws a solid or dashed horizontal line
 * under each visible child except the last, inset by marginStart and marginEnd. One Paint is
 * configured in init. The color and dash setters rebuild its colour or DashPathEffect whenever
 * they change.
 */
package com.mivono.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivono.extension.view.dp2px

class ItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * In pixels. It sets the bottom gap on every layout pass, but it reaches the stroke width only
     * once, in init.
     */
    var height: Int = dp2px(1).toInt()
    private val paint = Paint(ANTI_ALIAS_FLAG)

    /**
     * 分割线颜色
     */
    var color: Int = Color.parseColor("#692300")
        set(value) {
            field = value
            paint.color = color
        }

    /**
     * 虚线中单个线段长度
     */
    var dashWidth: Float = dp2px(2f)
        set(value) {
            if (dashEnable) {
                // The field still holds the old width at this point, so the new value is passed in
                // directly.
                dashEffect = DashPathEffect(floatArrayOf(value, dashGap), 0f)
                paint.pathEffect = dashEffect
            }
            field = value
        }

    /**
     * 虚线中单个线段之间的间隙
     */
    var dashGap: Float = dp2px(2f)
        set(value) {
            if (dashEnable) {
                // The field still holds the old gap at this point, so the new value is passed in
                // directly.
                dashEffect = DashPathEffect(floatArrayOf(dashWidth, value), 0f)
                paint.pathEffect = dashEffect
            }
            field = value
        }

    /**
     * 是否虚线绘制
     */
    var dashEnable = false
        set(value) {
            // Turning dashes on builds the effect from the current width and gap. Turning them off
            // removes the effect but leaves dashEffect in place.
            if (value) {
                dashEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
                paint.pathEffect = dashEffect
            } else {
                paint.pathEffect = null
            }
            field = value
        }

    private var dashEffect: DashPathEffect? = null
    var marginStart: Float = dp2px(10)
    var marginEnd: Float = dp2px(10)

    init {
        with(paint) {
            style = Paint.Style.STROKE
            strokeWidth = height.toFloat()
            color = this@ItemDecoration.color
        }
        if (dashEnable) {
            paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap, dashWidth, dashGap), 0f)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Replaces whatever super set. The last item also gets the gap, even though no line is
        // drawn in it.
        outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val endX = parent.width - marginEnd
        // One Path is reset and reused for every child, so no Path is allocated per item.
        val path = Path()
        // The range stops one short of the last child, so 5 children get lines under children 0 to
        // 3. With 0 or 1 children the range is empty.
        for (i in 0..parent.childCount - 2) {
            val child = parent.getChildAt(i)
            path.reset()
            // The stroke is centred on the child's bottom edge, so half of its thickness overlaps
            // the child.
            path.moveTo(marginStart, child.bottom.toFloat())
            path.lineTo(endX, child.bottom.toFloat())
            c.drawPath(path, paint)
        }
    }
}
