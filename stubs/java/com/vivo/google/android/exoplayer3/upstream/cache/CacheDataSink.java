/* Stand-in for the media library inside the vivo ad SDK: writes what a source reads into the cache (as one file; the
 * fragment size is kept but not used). */
package com.vivo.google.android.exoplayer3.upstream.cache;

import com.vivo.google.android.exoplayer3.upstream.DataSink;
import com.vivo.google.android.exoplayer3.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CacheDataSink implements DataSink {
    private final Cache cache;
    private final long maxFileSize;
    private String key;
    private File file;
    private FileOutputStream out;

    public CacheDataSink(Cache cache, long maxFileSize) {
        this.cache = cache;
        this.maxFileSize = maxFileSize;
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        key = dataSpec.key;
        file = cache.startFile(key);
        out = new FileOutputStream(file);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (out == null) return;
        out.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (out == null) return;
        out.close();
        out = null;
        cache.commitFile(key, file);
    }
}
