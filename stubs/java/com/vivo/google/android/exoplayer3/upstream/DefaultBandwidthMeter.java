/* Stand-in for the media library inside the vivo ad SDK: counts the bytes transferred. */
package com.vivo.google.android.exoplayer3.upstream;

/**
 * This only sums bytes; ExoPlayer's meter estimates bitrate.
 */
public class DefaultBandwidthMeter implements TransferListener {
    private long totalBytes;

    @Override
    public synchronized void onBytesTransferred(DataSource source, int bytes) {
        totalBytes += bytes;
    }

    public synchronized long getTotalBytes() {
        return totalBytes;
    }
}
