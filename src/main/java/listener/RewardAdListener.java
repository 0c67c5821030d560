/*
 * Covers playback, reward, close, and the download stages of ads that install apps.
 */
package listener;

import android.view.View;

/**
 * Events of a shown reward or full-screen video ad.
 */
public interface RewardAdListener {
    void onAdShow();

    void onAdClick(View view);

    void onVideoComplete();

    void onReward();

    void onSkipped();

    void onAdClose();

    void onDownloadStart();

    /**
     * Byte counts, with the total first and then the current count.
     */
    void onDownLoading(long totalBytes, long currentBytes);

    void onDownloadFinished();

    void onInstalled();
}
