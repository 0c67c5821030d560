/*
 * Has callbacks for each stage of an app download: idle, start, progress, pause, failure, finish
 * and install.
 */
package listener;

/**
 * Download progress of an app-download ad.
 */
public interface AdDownloadListener {
    void onIdle();

    void onDownLoadStart(String fileName, String appName);

    void onDownloading(long total, long curr);

    void onDownloadPaused();

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}
