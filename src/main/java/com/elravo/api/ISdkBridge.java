/*
 * Contract the SDK core fulfils for its render and web parts; only the signatures are fixed here.
 * Image work answers through the two listener interfaces, which pass null when loading fails.
 * Runnables can be handed to execute or posted to the main thread, and removeRunnable withdraws
 * one that was posted.
 */
package com.elravo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;

/**
 * What the SDK's render and web parts ask of the SDK core: images, pages, threads and config.
 */
public interface ISdkBridge {

    void decodeNetImage(String url, ImageDecodeListener listener);

    void downloadImage(String url, ImageDownloadListener listener);

    Bitmap decodeLocalImage(String path, BitmapFactory.Options decodeOptions);

    ImageView createAutoFitImageView(Context context, Image image);

    void openWebPage(@NonNull Context context, @NonNull String title, @NonNull String url, @Nullable String htmlContent);

    void execute(Runnable runnable);

    void postMain(Runnable runnable);

    void postMainDelay(Runnable runnable, long delay);

    void removeRunnable(Runnable runnable);

    LayoutInflater openLayoutInflater(Context context);

    GlobalConfig getSdkGlobalConfig();

    @NonNull
    String getSdkConfigFromBridge(@NonNull String key, @NonNull String slotKey, @NonNull String defaultValue);

    Context getContext();
}
