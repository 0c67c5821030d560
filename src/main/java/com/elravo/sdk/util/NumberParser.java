/*
 * Parses a float after trimming blanks, so " 1.5 " gives 1.5. Null, empty or unparsable text gives
 * defaultValue.
 */
package com.elravo.sdk.util;

public class NumberParser {

    public static float parseFloat(String text, float defaultValue) {
        if (StringUtils2.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
