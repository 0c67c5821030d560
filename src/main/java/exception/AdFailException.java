package exception;

import bugly.BuglyException;

/**
 * A failed ad load reported to the crash reporter; same shape as BuglyException.
 */
public class AdFailException extends BuglyException {
    public AdFailException(String type, int code, String msg) {
        super(type, code, msg);
    }
}
