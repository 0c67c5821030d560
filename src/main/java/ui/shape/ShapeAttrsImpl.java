/*
 * Connects every ShapeAttrs method to the matching index in the ShapeConstraintLayout styleable
 * from the generated R class. The values are positions within the attribute array read for that
 * styleable, not resource ids or dimensions. Because the class holds no state, every instance
 * returns the same values.
 */
package ui.shape;

import com.bradero.zgde.R;

public final class ShapeAttrsImpl implements ShapeAttrs {

    @Override
    public int shapeRadiusInTopRight() {
        // Returns the position of the top-right radius attribute in the ShapeConstraintLayout
        // attribute array.
        return R.styleable.ShapeConstraintLayout_shape_radiusInTopRight;
    }

    @Override
    public int shapeRadiusInTopLeft() {
        return R.styleable.ShapeConstraintLayout_shape_radiusInTopLeft;
    }

    @Override
    public int shapeType() {
        return R.styleable.ShapeConstraintLayout_shape_type;
    }

    @Override
    public int solidGradientType() {
        return R.styleable.ShapeConstraintLayout_shape_solidGradientType;
    }

    @Override
    public int radiusInBottomLeft() {
        // This interface method has no "shape" prefix in its name, but it still maps to the
        // prefixed shape_radiusInBottomLeft attribute. radiusInBottomRight below works the same
        // way.
        return R.styleable.ShapeConstraintLayout_shape_radiusInBottomLeft;
    }

    @Override
    public int shadowOffsetY() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
    }

    @Override
    public int shadowSize() {
        return R.styleable.ShapeConstraintLayout_shape_shadowSize;
    }

    @Override
    public int radiusInBottomRight() {
        return R.styleable.ShapeConstraintLayout_shape_radiusInBottomRight;
    }

    @Override
    public int radius() {
        // This index is for the single radius that applies to all corners, separate from the four
        // per-corner indices.
        return R.styleable.ShapeConstraintLayout_shape_radius;
    }

    @Override
    public int strokeSize() {
        return R.styleable.ShapeConstraintLayout_shape_strokeSize;
    }

    @Override
    public int strokeColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeColor;
    }

    @Override
    public int shadowColor() {
        return R.styleable.ShapeConstraintLayout_shape_shadowColor;
    }

    @Override
    public int shadowOffsetX() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
    }

    @Override
    public int solidColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidColor;
    }

    @Override
    public int solidGradientEndColor() {
        // The three gradient colour indices (end, centre and start) all come from the same
        // styleable as the solid colour.
        return R.styleable.ShapeConstraintLayout_shape_solidGradientEndColor;
    }

    @Override
    public int solidGradientCenterColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int solidGradientStartColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidGradientStartColor;
    }

    @Override
    public int solidGradientOrientation() {
        return R.styleable.ShapeConstraintLayout_shape_solidGradientOrientation;
    }

    @Override
    public int strokeDashSize() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDashSize;
    }

    @Override
    public int strokeDashGap() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDashGap;
    }

    @Override
    public int ringThicknessSize() {
        return R.styleable.ShapeConstraintLayout_shape_ringThicknessSize;
    }

    @Override
    public int solidGradientRadius() {
        return R.styleable.ShapeConstraintLayout_shape_solidGradientRadius;
    }

    @Override
    public int backgroundColor() {
        // Index of the colour drawn behind the shape, separate from the shape's own solid colour.
        return R.styleable.ShapeConstraintLayout_shape_backgroundColor;
    }
}
