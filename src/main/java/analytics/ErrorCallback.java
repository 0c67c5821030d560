/*
 * Callback that receives an error message together with its throwable.
 */
package analytics;

public interface ErrorCallback {
    void onError(String message, Throwable throwable);
}
