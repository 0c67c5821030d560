/*
 * Two-way answer of an ad SDK request: a text result or a failure message.
 */
package adcallback;

/**
 * Answer of an ad SDK request.
 */
public interface AdCallback {
    void onSuccess(String result);

    void onFail(String msg);
}
