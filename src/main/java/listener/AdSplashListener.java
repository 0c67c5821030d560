/*
 * Has callbacks for showing, clicking, and each way a splash ad ends.
 */
package listener;

/**
 * Events of a shown splash ad.
 */
public interface AdSplashListener {
    void onAdShow();

    void onAdTimeOver();

    void onAdSkip();

    void onAdClicked();

    void onError(String msg);
}
