/*
 * Holds the cockroach package's layout resource IDs as static ints; instances are blocked by the
 * private constructor.
 */
package com.meltezo.cockroach;

public final class R$layout {
    public static int activity_safe_mode_warning = 2131558456;
    public static int fragment_crash_log = 2131558492;
    public static int item_crash_log = 2131558565;

    private R$layout() {
    }
}
