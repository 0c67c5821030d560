/*
 * Holds a nullable settings object and routes image loader access through the static
 * ImageLoaderHolder, so the loader is stored there rather than on this instance.
 */
package app.image;

import android.util.Log;

import loader.ImageLoader;
import loader.ImageLoaderHolder;
import proxy.ProxyCacheServer;

public class ImageManager extends BaseManager {

    private static final String TAG = "ImageManager init";
    private SettingConfig mSettingConfig;
    private ProxyCacheServer proxyCacheServer;

    public ImageManager() {
    }

    public ImageManager(Builder builder) {
        this();
    }

    public ImageLoader getImageLoader() {
        return ImageLoaderHolder.getInstance();
    }

    /**
     * Returns null until setSettingConfig has been called.
     */
    public SettingConfig getSettingConfig() {
        return this.mSettingConfig;
    }

    /**
     * A null loader is ignored, so the holder keeps whatever loader it already had.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        if (imageLoader != null) {
            Log.d(TAG, "媒体设置mImageLoader");
            ImageLoaderHolder.setImageLoader(imageLoader);
        }
    }

    public void setSettingConfig(SettingConfig settingConfig) {
        this.mSettingConfig = settingConfig;
    }

    public static abstract class Builder {

    }
}
