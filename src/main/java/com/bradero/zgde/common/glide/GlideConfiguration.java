package com.bradero.zgde.common.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * Glide's annotation processor finds this module. Manifest parsing is off, so Glide modules
 * declared in the manifest are ignored.
 */
@GlideModule
public class GlideConfiguration extends AppGlideModule {
    /**
     * Relative disk cache directory, joined with the platform path separator.
     */
    public static final String imageCachePath = "meltezo" + File.separator + "image_cache";

    @Override // com.bumptech.glide.module.AppGlideModule
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override // com.bumptech.glide.module.AppGlideModule
    public void applyOptions(Context context, GlideBuilder builder) {
        // 20 MB memory cache, 100 MB disk cache
        builder.setMemoryCache(new LruResourceCache(20971520L));
        // 20971520 = 20 × 1024 × 1024 bytes. The disk cache lives in the app's cache folder under
        // imageCachePath, up to 100 MB.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, imageCachePath, 104857600L));
    }
}
