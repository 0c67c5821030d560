package callback;

/**
 * Result of starting the Pangle SDK.
 */
public interface TtInitCallback {
    void onTTInitCallback(boolean success);

    void onFailed(String message);
}
