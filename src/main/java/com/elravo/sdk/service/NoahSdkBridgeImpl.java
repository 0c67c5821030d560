/*
 * Implements ISdkBridge as a singleton by forwarding each call to SDK services. Image work goes to
 * SdkImgLoader, threading to ThreadUtils2 and inflaters to ViewUtils. Global config and the
 * application context come from AdEngine, and config lookups from the ad context's SDK config.
 * Only openWebPage has logic of its own: it starts the SDK browser activity with a newly
 * registered bridge.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.GlobalConfig;
import com.elravo.api.ISdkBridge;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.ui.RoundedImageView;
import com.elravo.sdk.util.ThreadUtils2;
import com.elravo.sdk.util.ViewUtils;
import com.elravo.webview.SdkBrowserActivity;
import com.elravo.webview.SdkBridgeImpl;

public class NoahSdkBridgeImpl implements ISdkBridge {

    /**
     * INSTANCE is created when this holder class is first initialised, which getInstance triggers.
     */
    public static class BridgeHolder {
        static NoahSdkBridgeImpl INSTANCE = new NoahSdkBridgeImpl();
    }

    private NoahSdkBridgeImpl() {
    }

    public static NoahSdkBridgeImpl getInstance() {
        return BridgeHolder.INSTANCE;
    }

    @Override
    public void decodeNetImage(String url, ImageDecodeListener listener) {
        SdkImgLoader.getInstance().decodeNetImage(url, listener);
    }

    @Override
    public void downloadImage(String url, ImageDownloadListener listener) {
        SdkImgLoader.getInstance().downloadImage(url, listener);
    }

    @Override
    public Bitmap decodeLocalImage(String path, BitmapFactory.Options decodeOptions) {
        return SdkImgLoader.getInstance().decodeLocalImage(path, decodeOptions);
    }

    @Override
    public ImageView createAutoFitImageView(Context context, Image image) {
        RoundedImageView roundedImageView = new RoundedImageView(context, image);
        // The corner radius is applied only for a positive value; zero or negative keeps the
        // view's default.
        if (image.getRadius() > 0) {
            roundedImageView.setCornerRadius(image.getRadius());
        }
        return roundedImageView;
    }

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String title, @NonNull String url, @Nullable String htmlContent) {

        Intent browserIntent = new Intent();
        // Needed because the given context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.putExtra("ad_title", title);
        browserIntent.putExtra("ad_url", url);
        browserIntent.putExtra("html_content", htmlContent);
        browserIntent.setClass(context, SdkBrowserActivity.class);
        // A fresh bridge is registered under its hash code string, and that id travels in the
        // bridge_imp extra so it can be found by that id.
        SdkBridgeImpl sdkBridge = new SdkBridgeImpl();
        String sdkBridgeId = String.valueOf(sdkBridge.hashCode());
        browserIntent.putExtra("bridge_imp", sdkBridgeId);
        SdkActivityImpManager.register(sdkBridgeId, sdkBridge);
        context.startActivity(browserIntent);
    }

    @Override
    public void execute(Runnable runnable) {
        ThreadUtils2.execute(runnable);
    }

    @Override
    public void postMain(Runnable runnable) {
        ThreadUtils2.post(2, runnable);
    }

    @Override
    public void postMainDelay(Runnable runnable, long delay) {
        // Same ThreadUtils2 type as postMain; removeRunnable takes no type.
        ThreadUtils2.postDelayed(2, runnable, delay);
    }

    @Override
    public void removeRunnable(Runnable runnable) {
        ThreadUtils2.removeRunnable(runnable);
    }

    @Override
    public LayoutInflater openLayoutInflater(Context context) {
        return ViewUtils.getLayoutInflater(context);
    }

    @Override
    public GlobalConfig getSdkGlobalConfig() {
        return AdEngine.getGlobalConfig();
    }

    @NonNull
    @Override
    public String getSdkConfigFromBridge(@NonNull String key, @NonNull String slotKey, @NonNull String defaultValue) {
        // The config call takes slotKey before key, the reverse of this method's parameter order.
        return AdContextProvider.getAdContext().getSdkConfig().getStringConfig(slotKey, key, defaultValue);
    }

    @Override
    public Context getContext() {
        return AdEngine.getApplicationContext();
    }
}
