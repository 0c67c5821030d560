/*
 * Pairs a name with a float start and end, and matches names case-insensitively.
 */
package app.util2;

public class TaggedRange {
    public final float end;
    public final String name;
    public final float start;

    /**
     * Neither the order of start and end nor a null name is checked, and a null name makes
     * matchesName throw.
     */
    public TaggedRange(String name, float start, float end) {
        this.name = name;
        this.end = end;
        this.start = start;
    }

    public boolean matchesName(String candidate) {
        if (this.name.equalsIgnoreCase(candidate)) {
            return true;
        }
        // A name with a trailing carriage return also matches without it.
        if (this.name.endsWith("\r")) {
            String ownName = this.name;
            // For example, a name of "Intro\r" becomes "Intro" and matches the candidate "intro".
            if (ownName.substring(0, ownName.length() - 1).equalsIgnoreCase(candidate)) {
                return true;
            }
        }
        return false;
    }
}
