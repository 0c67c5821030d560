/*
 * Callback for network image decoding; it hands back the url with its bitmap.
 */
package com.elravo.api.delegate;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface ImageDecodeListener {

    /** The decoded image, or null when it could not be loaded. */
    void onImageDecoded(String url, @Nullable Bitmap bitmap);
}
