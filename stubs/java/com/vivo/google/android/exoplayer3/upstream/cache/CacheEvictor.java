/* Stand-in for the media library inside the vivo ad SDK: decides which cached files to drop. */
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.File;

public interface CacheEvictor {
    void onFileAdded(File dir);
}
