/*
 * Builds ExoPlayer data sources that read media through a disk cache. Each factory wraps a default
 * upstream factory: HTTP with the given user agent, plus the other URI schemes. createDataSource
 * pairs that upstream with a single process-wide SimpleCache, created lazily on first use. The
 * cache's folder and size limit are chosen once, from the permissions and SDK config seen at that
 * moment, and every factory instance then reuses them.
 */
package com.vivo.ad.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.vivo.google.android.exoplayer3.upstream.DataSource;
import com.vivo.google.android.exoplayer3.upstream.DefaultBandwidthMeter;
import com.vivo.google.android.exoplayer3.upstream.DefaultDataSourceFactory;
import com.vivo.google.android.exoplayer3.upstream.DefaultHttpDataSourceFactory;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.vivo.google.android.exoplayer3.upstream.cache.SimpleCache;
import com.vivo.mobilead.util.SdkConfig;

import java.io.File;

public class CachedDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final DefaultDataSourceFactory upstreamFactory;
    /**
     * Static so all instances share one cache. Access is guarded by the class lock in
     * createDataSource.
     */
    private static SimpleCache sharedCache;

    public CachedDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        this.upstreamFactory = new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    private SimpleCache createCache() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean useExternal;
        // Both read and write must be granted.
        if (this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && this.context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            useExternal = true;
        } else {
            useExternal = false;
        }

        // external storage needs storage access and must be enabled in the SDK config
        if ((sdkInt >= 30 ? Environment.isExternalStorageManager() : useExternal) && SdkConfig.getInstance().isExternalMediaCacheEnabled()) {
            useExternal = true;
        } else {
            useExternal = false;
        }

        File cacheDir;
        LeastRecentlyUsedCacheEvictor evictor;
        try {
            if (useExternal) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "vvmedia");
                // 314572800 bytes is 300 MiB (300 × 1024 × 1024) of least-recently-used cache on
                // external storage.
                evictor = new LeastRecentlyUsedCacheEvictor(314572800L);
            } else {
                cacheDir = new File(this.context.getCacheDir(), "vvmedia");
                // 104857600 bytes is 100 MiB, the smaller limit for the app-private cache
                // directory.
                evictor = new LeastRecentlyUsedCacheEvictor(104857600L);
            }
        } catch (Exception e) {
            cacheDir = new File(this.context.getCacheDir(), "vvmedia");
            evictor = new LeastRecentlyUsedCacheEvictor(104857600L);
        }

        return new SimpleCache(cacheDir, evictor);
    }

    @Override
    public DataSource createDataSource() {
        SimpleCache cache;
        synchronized (CachedDataSourceFactory.class) {
            // Only the first caller creates the cache, so that caller's context decides the
            // location for the whole process.
            if (sharedCache == null) {
                sharedCache = this.createCache();
            }
            cache = sharedCache;
        }
        // Misses are read from the upstream source and written by the sink into cache files of at
        // most 3145728 bytes (3 MiB). Cached data is read back through FileDataSource, and no
        // event listener is attached.
        return new CacheDataSource(cache, this.upstreamFactory.createDataSource(), new FileDataSource(), new CacheDataSink(cache, 3145728L), 3, (CacheDataSource.EventListener)null);
    }
}
