/*
 * Holds the cockroach package's drawable resource IDs; unlike the other resource holders, these
 * are assigned in a static initializer.
 */
package com.meltezo.cockroach;

public final class R$drawable {
    public static int divider;
    public static int list_divider_horizontal;
    public static int safe_mode_drawable;
    public static int theme_stroke_selector;

    private R$drawable() {
    }

    static {
        // These values are set when the class is first initialized, not at declaration.
        R$drawable.divider = 2131231007;
        R$drawable.list_divider_horizontal = 2131231396;
        R$drawable.safe_mode_drawable = 2131231817;
        R$drawable.theme_stroke_selector = 2131231905;
    }
}
