/* Stand-in for the media library inside the vivo ad SDK: reads a media from the cache when it is there, else from upstream
 * while writing it to the cache sink. */
package com.vivo.google.android.exoplayer3.upstream.cache;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.upstream.DataSink;
import com.vivo.google.android.exoplayer3.upstream.DataSource;
import com.vivo.google.android.exoplayer3.upstream.DataSpec;

import java.io.File;
import java.io.IOException;

public class CacheDataSource implements DataSource {
    /**
     * FLAG_BLOCK_ON_CACHE is never read here, while ExoPlayer's CacheDataSource uses it to wait
     * for another writer's lock on the same key instead of going straight to upstream.
     */
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    public interface EventListener {
        void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead);
    }

    private final Cache cache;
    private final DataSource upstream;
    private final DataSource cacheReadSource;
    private final DataSink cacheWriteSink;
    private final int flags;
    private final EventListener eventListener;
    private DataSource current;
    private boolean writing;
    private long cachedBytesRead;
    private Uri uri;

    public CacheDataSource(Cache cache, DataSource upstream, DataSource cacheReadSource, DataSink cacheWriteSink,
                           int flags, EventListener eventListener) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReadSource = cacheReadSource;
        this.cacheWriteSink = cacheWriteSink;
        this.flags = flags;
        this.eventListener = eventListener;
    }

    /** Whether the open source is the cache. */
    public boolean isReadingFromCache() {
        return current == cacheReadSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        File cached = cache.getCachedFile(dataSpec.key);
        if (cached != null) {
            try {
                current = cacheReadSource;
                return cacheReadSource.open(new DataSpec(Uri.fromFile(cached), dataSpec.key));
            } catch (IOException e) {
                if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) throw e;
            }
        }
        current = upstream;
        long length = upstream.open(dataSpec);
        writing = cacheWriteSink != null;
        if (writing) {
            try {
                cacheWriteSink.open(dataSpec);
            } catch (IOException e) {
                writing = false;
                if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) throw e;
            }
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = current.read(buffer, offset, length);
        if (n > 0) {
            if (current == cacheReadSource) {
                cachedBytesRead += n;
            } else if (writing) {
                cacheWriteSink.write(buffer, offset, n);
            }
        }
        return n;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (current == null) return;
        current.close();
        if (writing) {
            cacheWriteSink.close();
            writing = false;
        }
        if (current == cacheReadSource && eventListener != null) {
            eventListener.onCachedBytesRead(cache.getCacheSpace(), cachedBytesRead);
        }
        current = null;
    }
}
