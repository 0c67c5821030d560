/*
 * Holds the cockroach package's view ID resource values as static ints, with a private constructor
 * so that no instance is made.
 */
package com.meltezo.cockroach;

public final class R$id {
    public static int container = 2131362059;
    public static int content = 2131362061;
    public static int copy = 2131362069;
    public static int log = 2131363119;
    public static int recyclerview = 2131363810;
    public static int title = 2131364119;

    private R$id() {
    }
}
