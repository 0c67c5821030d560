/*
 * Two levels, each carrying an int code that value() returns.
 */
package analytics;

public enum Level {
    L0(0),
    L1(1);

    public final int code;

    Level(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
