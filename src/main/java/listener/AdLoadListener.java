/*
 * Generic over the ad type, so one interface serves every loader.
 */
package listener;

/**
 * Answer of one ad request: the loaded ad, or a failure message.
 */
public interface AdLoadListener<T> {
    void onAdLoad(T ad);

    void onAdFail(String msg);
}
