/*
 * Callback for image downloads; it hands back the url with the saved file's path.
 */
package com.elravo.api.delegate;

import androidx.annotation.Nullable;

public interface ImageDownloadListener {

    /** The local path of the downloaded image, or null when the download failed. */
    void onImageDownloaded(String url, @Nullable String path);
}
