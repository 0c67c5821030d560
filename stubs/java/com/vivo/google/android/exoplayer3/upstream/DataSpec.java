/* Stand-in for the media library inside the vivo ad SDK: what to read (a uri; its cache key is the uri). */
package com.vivo.google.android.exoplayer3.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, null);
    }

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key == null ? uri.toString() : key;
    }
}
