/*
 * Holds two raw resource IDs with consecutive values, 2131820545 and 2131820546, read by name.
 */
package com.bradero.zgde;

public final class R$raw {
    public static int bgm = 2131820545;
    public static int bgm_lock = 2131820546;

    private R$raw() {}
}
