/*
 * Describes custom view attribute sets. Each int[] field lists attribute resource IDs in ascending
 * order, and each int field named Set_attr gives the position of that attribute in the array with
 * the same prefix. Android's obtainStyledAttributes returns a TypedArray in the same order as the
 * array it is given, so MSwitch_switchOpenRes, which is 1, reads the attribute listed at
 * MSwitch[1]. The index constants and the array order must therefore change together.
 */
package com.bradero.zgde;

public final class R$styleable {
    public static int AutoLinkTextView_default_textcolor = 0;
    public static int AutoLinkTextView_highlight_textcolor = 1;
    public static int CircleImageView_ease_border_color = 0;
    public static int CircleImageView_ease_border_width = 1;
    public static int CircleImageView_ease_press_alpha = 2;
    public static int CircleImageView_ease_press_color = 3;
    public static int CircleImageView_ease_radius = 4;
    /**
     * es_shape_type is index 5, the sixth and last entry of CircleImageView. Its ID, 2130969053,
     * is higher than the five ease_ IDs before it, which keeps the array in ascending order.
     */
    public static int CircleImageView_es_shape_type = 5;
    public static int DefaultTextView_strokeEnabled = 0;
    public static int DefaultTextView_strokeTextColor = 1;
    public static int DefaultTextView_strokeTextWidth = 2;
    public static int MSwitch_switchCloseRes = 0;
    public static int MSwitch_switchOpenRes = 1;
    /**
     * The ShapeConstraintLayout indices 0 to 17 cover every entry of its 18-element array, so an
     * index of 18 or more would be out of range for this set.
     */
    public static int ShapeConstraintLayout_shape_radius = 0;
    public static int ShapeConstraintLayout_shape_radiusInBottomLeft = 1;
    public static int ShapeConstraintLayout_shape_radiusInBottomRight = 2;
    public static int ShapeConstraintLayout_shape_radiusInTopLeft = 3;
    public static int ShapeConstraintLayout_shape_radiusInTopRight = 4;
    public static int ShapeConstraintLayout_shape_shadowColor = 5;
    public static int ShapeConstraintLayout_shape_shadowOffsetX = 6;
    public static int ShapeConstraintLayout_shape_shadowOffsetY = 7;
    public static int ShapeConstraintLayout_shape_shadowSize = 8;
    public static int ShapeConstraintLayout_shape_solidColor = 9;
    public static int ShapeConstraintLayout_shape_solidGradientCenterColor = 10;
    public static int ShapeConstraintLayout_shape_solidGradientEndColor = 11;
    public static int ShapeConstraintLayout_shape_solidGradientOrientation = 12;
    public static int ShapeConstraintLayout_shape_solidGradientStartColor = 13;
    public static int ShapeConstraintLayout_shape_solidGradientType = 14;
    public static int ShapeConstraintLayout_shape_strokeColor = 15;
    public static int ShapeConstraintLayout_shape_strokeSize = 16;
    public static int ShapeConstraintLayout_shape_type = 17;
    /**
     * UiTextView uses indices 0 to 17 for the same shape_ names, and its array starts with the
     * same 18 IDs as ShapeConstraintLayout, so a shape_ index reads the same attribute from either
     * set.
     */
    public static int UiTextView_shape_radius = 0;
    public static int UiTextView_shape_radiusInBottomLeft = 1;
    public static int UiTextView_shape_radiusInBottomRight = 2;
    public static int UiTextView_shape_radiusInTopLeft = 3;
    public static int UiTextView_shape_radiusInTopRight = 4;
    public static int UiTextView_shape_shadowColor = 5;
    public static int UiTextView_shape_shadowOffsetX = 6;
    public static int UiTextView_shape_shadowOffsetY = 7;
    public static int UiTextView_shape_shadowSize = 8;
    public static int UiTextView_shape_solidColor = 9;
    public static int UiTextView_shape_solidGradientCenterColor = 10;
    public static int UiTextView_shape_solidGradientEndColor = 11;
    public static int UiTextView_shape_solidGradientOrientation = 12;
    public static int UiTextView_shape_solidGradientStartColor = 13;
    public static int UiTextView_shape_solidGradientType = 14;
    public static int UiTextView_shape_strokeColor = 15;
    public static int UiTextView_shape_strokeSize = 16;
    public static int UiTextView_shape_type = 17;
    /**
     * The ui_ indices 18 to 26 point to the nine entries that UiTextView adds after the shared
     * shape_ block, which makes its array 27 long.
     */
    public static int UiTextView_ui_textCenterColor = 18;
    public static int UiTextView_ui_textEndColor = 19;
    public static int UiTextView_ui_textGradientEnabled = 20;
    public static int UiTextView_ui_textGradientOrientation = 21;
    public static int UiTextView_ui_textStartColor = 22;
    public static int UiTextView_ui_textStrokeColor = 23;
    public static int UiTextView_ui_textStrokeEnabled = 24;
    public static int UiTextView_ui_textStrokeSize = 25;
    public static int UiTextView_ui_textType = 26;
    /**
     * These arrays are public and not final, so both their references and their contents can be
     * changed at run time. Reordering any of them shifts the positions that the matching index
     * constants point to.
     */
    public static int[] AutoLinkTextView = {2130968974, 2130969193};
    public static int[] CircleImageView = {2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969053};
    public static int[] DefaultTextView = {2130970113, 2130970114, 2130970115};
    public static int[] MSwitch = {2130970132, 2130970134};
    public static int[] ShapeConstraintLayout = {2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969942, 2130969943, 2130969944, 2130969945, 2130969947, 2130969950, 2130969953, 2130969954, 2130969956, 2130969957, 2130969961, 2130969972, 2130969973};
    public static int[] UiTextView = {2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969942, 2130969943, 2130969944, 2130969945, 2130969947, 2130969950, 2130969953, 2130969954, 2130969956, 2130969957, 2130969961, 2130969972, 2130969973, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366};

    /**
     * No instances can be created, because the class only carries static tables.
     */
    private R$styleable() {}
}
