/*
 * Holds the cockroach package's color resource IDs as static ints; the private constructor
 * prevents instances.
 */
package com.meltezo.cockroach;

public final class R$color {
    public static int colorAccent = 2131099825;
    public static int colorPrimary = 2131099826;
    public static int colorPrimaryDark = 2131099827;
    public static int white = 2131100858;

    private R$color() {
    }
}
