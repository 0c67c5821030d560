/*
 * Pairs each of two layout modes with an integer type and a fixed three-element array; fromType
 * maps a type back to its constant.
 */
package com.elravo.sdk.business.render.ui;

/**
 * Description：模板所属的layout类型
 */
public enum LayoutMode {
    LINEAR(1, new int[]{0, 0, 0}),
    PUZZLE(2, new int[]{0, 1, 1}),
    ;
    private int[] mLayout;
    private int mType;

    LayoutMode(int type, int[] layout) {
        this.mLayout = layout;
        this.mType = type;
    }

    public int[] getLayout() {
        return mLayout;
    }

    public int getType() {
        return mType;
    }

    public static LayoutMode fromType(int type) {
        if (LINEAR.getType() == type) {
            return LINEAR;
        }

        if (PUZZLE.getType() == type) {
            return PUZZLE;
        }

        // Types other than 1 and 2 give null.
        return null;
    }
}
