package bugly;

/**
 * A handled ad failure reported to the crash reporter: which ad kind, a code and the message.
 */
public class BuglyException extends Exception {
    public final String type;
    public final int code;

    public BuglyException(String type, int code, String msg) {
        super(type + " " + code + ": " + msg);
        this.type = type;
        this.code = code;
    }
}
