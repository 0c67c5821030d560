/*
 * Each method gives the int that stands for one shape attribute: the shape type, corner radii,
 * stroke and dash, shadow, solid or gradient colours, ring thickness and background colour. The
 * implementation shown returns indices into a styleable array. Code that reads shape attributes
 * can therefore go through this interface instead of being tied to one styleable.
 */
package ui.shape;

@SuppressWarnings("unused")
public interface ShapeAttrs {

    /**
     * 右上角圆角大小
     */
    int shapeRadiusInTopRight();

    /**
     * 左上角圆角大小
     */
    int shapeRadiusInTopLeft();

    /**
     * 形状种类
     */
    int shapeType();

    /**
     * 实心色渐变类型
     */
    int solidGradientType();

    /**
     * 左下角圆角大小
     */
    int radiusInBottomLeft();

    /**
     * Y偏移
     */
    int shadowOffsetY();

    /**
     * 阴影尺寸
     */
    int shadowSize();

    /**
     * 右下角圆角大小
     */
    int radiusInBottomRight();

    /**
     * 圆角尺寸
     */
    int radius();

    /**
     * 边框尺寸
     */
    int strokeSize();

    /**
     * 边框颜色
     */
    int strokeColor();

    /**
     * 阴影颜色
     */
    int shadowColor();

    /**
     * X偏移
     */
    int shadowOffsetX();

    /**
     * 实心色
     */
    int solidColor();

    /**
     * 尾色
     */
    int solidGradientEndColor();

    /**
     * 中间色
     */
    int solidGradientCenterColor();

    /**
     * 首色
     */
    int solidGradientStartColor();

    /**
     * 实心色渐变方向
     */
    int solidGradientOrientation();

    /**
     * 虚线段长度
     */
    int strokeDashSize();

    /**
     * 虚线间隙
     */
    int strokeDashGap();

    /**
     * 圆环厚度
     */
    int ringThicknessSize();

    /**
     * 渐变半径
     */
    int solidGradientRadius();

    /**
     * 形状底下的背景色
     */
    int backgroundColor();
}
