package shapestyle

import android.content.res.TypedArray
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ui.shape.ShapeAttrs
import shapedrawable.ShapeDrawable

class ShapeBuilder constructor(
    val shapeView: View, val typedArray: TypedArray,
    val shapeViewStyle: ShapeAttrs
) {

    val drawable = ShapeDrawable()
    val defaultFillColor = 1
    var fillColor: Int
    var gradientColors: IntArray? = null
    var gradientType: Int = 0
    var gradientRadius: Int = 0
    var gradientCenterX = -1
    var gradientCenterY = -1
    @Dimension
    var dashWidth: Float
    @Dimension
    var dashGap: Float
    @ColorInt
    var backgroundColor: Int
    @Dimension
    var ringWidth: Float

    @Dimension
    var strokeWidth: Float

    @ColorInt
    var strokeColor: Int

    @Dimension
    var cornerTopRight: Float

    @Dimension
    var cornerTopLeft: Float

    @Dimension
    var cornerBottomRight: Float

    @Dimension
    var cornerBottomLeft: Float

    var shape: Int

    init {
        strokeWidth = typedArray.getDimension(shapeViewStyle.strokeSize(), 0f)
        strokeColor = typedArray.getColor(shapeViewStyle.strokeColor(), 0)
        dashWidth = typedArray.getDimension(shapeViewStyle.strokeDashSize(), 0f)
        dashGap = typedArray.getDimension(shapeViewStyle.strokeDashGap(), 0f)
        shape = typedArray.getInt(shapeViewStyle.shapeType(), 0)
        ringWidth = typedArray.getDimension(shapeViewStyle.ringThicknessSize(), 0f)
        fillColor = typedArray.getColor(shapeViewStyle.solidColor(), defaultFillColor)
        val radius = typedArray.getDimension(shapeViewStyle.radius(), 0f)
        drawable.setBackgroundColor(typedArray.getColor(shapeViewStyle.backgroundColor(), 0))
        cornerTopLeft = typedArray.getDimension(shapeViewStyle.shapeRadiusInTopLeft(), radius)
        cornerTopRight =
            typedArray.getDimension(shapeViewStyle.shapeRadiusInTopRight(), radius)
        cornerBottomRight =
            typedArray.getDimension(shapeViewStyle.radiusInBottomRight(), radius)
        cornerBottomLeft =
            typedArray.getDimension(shapeViewStyle.radiusInBottomLeft(), radius)
        backgroundColor = typedArray.getColor(shapeViewStyle.backgroundColor(), 0)

        // 背景渐变
        if (typedArray
                .hasValue(shapeViewStyle.solidGradientStartColor()) && typedArray
                .hasValue(shapeViewStyle.solidGradientEndColor())
        ) {
            gradientColors =
                if (typedArray
                        .hasValue(shapeViewStyle.solidGradientCenterColor())
                ) intArrayOf(
                    typedArray.getColor(
                        shapeViewStyle.solidGradientStartColor(),
                        0
                    ),
                    typedArray.getColor(
                        shapeViewStyle.solidGradientCenterColor(),
                        0
                    ),
                    typedArray.getColor(shapeViewStyle.solidGradientEndColor(), 0)
                ) else intArrayOf(
                    typedArray.getColor(shapeViewStyle.solidGradientStartColor(), 0),
                    typedArray.getColor(shapeViewStyle.solidGradientEndColor(), 0)
                )
            gradientType = typedArray
                .getInteger(shapeViewStyle.solidGradientType(), 0)
            // 处理渐变半径
            gradientRadius = typedArray.getFloat(shapeViewStyle.solidGradientRadius(), 0f).toInt()
        }
    }

    fun applyAttributes() {
        drawable
            .setShape(shape)
            .setWidth(-1)
            .setHeight(-1)
            .setCornerRadii(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft)
        // 渐变色处理
        if (gradientColors != null) {
            if (gradientColors!!.isNotEmpty()) {
                drawable
                    .setGradientType(gradientType)
                    .setGradientRadius(gradientRadius)
                if (gradientColors!!.size == 2) {
                    drawable.setGradientColors(gradientColors!![0], gradientColors!![1])
                } else if (gradientColors!!.size == 3) {
                    drawable.setGradientColors(
                        gradientColors!![0], gradientColors!![1],
                        gradientColors!![2]
                    )
                }
            } else {
                drawable.setSolidColor(fillColor)
            }
        } else {
            drawable.setSolidColor(fillColor)
        }

        drawable.setRingWidth(ringWidth.toInt())
        drawable
            .setStrokeWidth(strokeWidth.toInt())
            .setStrokeColor(strokeColor)
            .setDashWidth(dashWidth.toInt())
            .setDashGap(dashGap.toInt())
        drawable.setBackgroundColor(backgroundColor)
        // A gradient or a stroke alone is a shape too, not only a solid color.
        if (fillColor != defaultFillColor || gradientColors != null || strokeWidth > 0) {
            drawable.applyTo(shapeView)
        }
    }
}
