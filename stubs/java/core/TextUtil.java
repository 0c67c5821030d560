// Stand-in for the analytics SDK's string helpers as AppConfig and ValueHelper call them.
package core;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** A null id becomes "", so it can be part of a file name. */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
