/*
 * Holds the cockroach package's string resource IDs as static ints, with a private constructor so
 * that no instance is made.
 */
package com.meltezo.cockroach;

public final class R$string {
    public static int app_name = 2131886133;
    public static int debug_safe_mode = 2131886157;
    public static int safe_mode_black_screen_tips = 2131886625;
    public static int safe_mode_excep_tips = 2131886626;
    public static int safe_mode_tips = 2131886627;

    private R$string() {
    }
}
