/*
 * Has callbacks for render failure, show, click, status change, close, skip and timeout.
 */
package listener;

import android.view.View;

/**
 * Events of a rendered native, draw, template or screen ad.
 */
public interface TemplateAdEventListener {
    void onRenderFail();

    void onAdShow();

    void onAdClick(View view);

    void onADStatusChanged();

    void onAdClose();

    void onAdSkip();

    void timeOver();
}
