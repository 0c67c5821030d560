package com.baidu.mobads.tools.utils;

/**
 * Decoder of the tool's hidden settings. The key that opens them is not part of this program, so
 * nothing is decoded: every value reads empty.
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static String decrypt(String encrypted) {
        return "";
    }
}
