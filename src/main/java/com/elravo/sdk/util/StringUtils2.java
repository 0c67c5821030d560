/*
 * String checks in which null counts as empty, and a split whose separator is matched literally.
 */
package com.elravo.sdk.util;

import java.util.regex.Pattern;

public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Splits on the literal separator; an empty or null text gives an empty array.
     */
    public static String[] split(String text, String separator) {
        if (isEmpty(text)) {
            return new String[0];
        }
        // Pattern.quote keeps regex characters literal, so splitting on "." cuts at dots. Trailing
        // empty parts are dropped as String.split does: "a,b,," gives [a, b].
        return text.split(Pattern.quote(separator));
    }
}
