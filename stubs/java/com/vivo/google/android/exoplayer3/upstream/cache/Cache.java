/* Stand-in for the media library inside the vivo ad SDK: a store of whole cached media files by key. */
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.File;

public interface Cache {
    /** The file cached for a key, or null. */
    File getCachedFile(String key);

    /** A fresh file to write a key's bytes into before commitFile. */
    File startFile(String key);

    void commitFile(String key, File file);

    long getCacheSpace();
}
