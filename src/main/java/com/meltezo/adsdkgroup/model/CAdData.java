/*
 * Wraps one loaded network ad with the request copy that produced it, so the ad's type and eCPM
 * come from that request. Subclasses fill in the render type, the texts, the image, the binding of
 * click views and the draw and template rendering. renderScreen shows any of these in a dialog and
 * routes the dialog's dismissal to the event listener's close. Subclasses report shows and clicks
 * through notifyShow and notifyClick, and destroy() takes down a dialog still on screen.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.Collections;
import java.util.List;

import listener.AdDislikeListener;
import listener.AdDownloadListener;
import listener.TemplateAdEventListener;

/**
 * One loaded ad of any network, wrapped with the request it answers. renderType tells the app how
 * to draw it: 1 self-rendered (title, desc, image), 2 draw, 3 network template, 4 full screen.
 * getECPM is the price it was ranked by.
 */
public abstract class CAdData<T> {

    public static final class InteractionType {
        /**
         * The default for getInteractionType is BROWSER.
         */
        public static final int BROWSER = 3;
        public static final int DOWNLOAD = 4;

        private InteractionType() {
        }
    }

    /** Material type of a video ad. */
    public static final int MATERIAL_VIDEO = 10001;
    /**
     * The material type getMaterialType returns unless a subclass overrides it.
     */
    public static final int MATERIAL_IMAGE = 10000;

    protected final T adEntity;
    /**
     * Must not be null: getAdType reads it directly.
     */
    protected final BaseAdRequestConfig config;
    protected boolean cache;
    protected TemplateAdEventListener adEventListener;
    protected AdDownloadListener downloadListener;
    protected AdDislikeListener dislikeListener;
    /**
     * Kept so that destroy() can dismiss a dialog still on screen.
     */
    private Dialog screenDialog;

    protected CAdData(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public T getAdEntity() {
        return adEntity;
    }

    public BaseAdRequestConfig getConfig() {
        return config;
    }

    public int getAdType() {
        return config.getAdType();
    }

    public Double getECPM() {
        // Null only when the request has no AdExt; requests made by forSlot always have one.
        return config.getAdExt() == null ? null : config.getAdExt().ecpm;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public abstract int getRenderType();

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getImageUrl() {
        return null;
    }

    public int getMaterialType() {
        return MATERIAL_IMAGE;
    }

    public int getInteractionType() {
        return InteractionType.BROWSER;
    }

    public void setAdEventListener(TemplateAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void setDownLoadListener(AdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setDislikeListener(AdDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    /** Binds the ad to its views: a show is counted and taps on clickViews are ad clicks. */
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
    }

    public void renderDraw(ViewGroup container) {
    }

    public void renderTemplate(ViewGroup container) {
    }

    /**
     * Shows the ad over the activity in a dialog as an insert ad (self-rendered ads in the app's
     * native card) with a close control; closing the dialog is the ad's close.
     */
    public void renderScreen(Activity activity) {
        // A null or finishing activity gets no dialog and no callbacks.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FrameLayout container = new FrameLayout(activity);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(container);
        // Every dismissal counts as the ad's close, whether it comes from the close control, the
        // dialog's own cancel, or destroy().
        dialog.setOnDismissListener(d -> {
            if (adEventListener != null) {
                adEventListener.onAdClose();
            }
        });
        screenDialog = dialog;
        // Types 2 and 3 use the subclass renderers. Type 1, type 4 and any other value use the
        // native card built below.
        switch (getRenderType()) {
            case 2:
                renderDraw(container);
                break;
            case 3:
                renderTemplate(container);
                break;
            default:
                // the app's native card: title, picture, description
                ViewGroup card = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.__ad_native_template2, container, false);
                ((TextView) card.findViewById(R.id.tv_title)).setText(getTitle());
                ((TextView) card.findViewById(R.id.tv_desc)).setText(getDesc());
                // The image view is the creative view passed to registerClickView. It stays empty
                // when getImageUrl is null, as it is by default.
                ImageView image = card.findViewById(R.id.iv_image);
                if (getImageUrl() != null) {
                    Glide.with(activity).load(getImageUrl()).into(image);
                }
                container.addView(card);
                // The whole card is the click view, so a tap anywhere on it counts as an ad click.
                registerClickView(activity, card, Collections.singletonList(card), Collections.singletonList(image));
        }
        // Added after the content, so the FrameLayout draws it on top at the top end corner; the
        // padding is in pixels.
        TextView close = new TextView(activity);
        close.setId(R.id.ad_close);
        close.setText(R.string.ad_insert_close);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> dialog.dismiss());
        container.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.show();
    }

    protected void notifyShow() {
        if (adEventListener != null) {
            adEventListener.onAdShow();
        }
    }

    protected void notifyClick(View view) {
        if (adEventListener != null) {
            adEventListener.onAdClick(view);
        }
    }

    public void resume() {
    }

    public void destroy() {
        // dismiss() fires the dismiss listener, so destroying a shown ad also reports onAdClose.
        if (screenDialog != null && screenDialog.isShowing()) {
            screenDialog.dismiss();
        }
        screenDialog = null;
    }
}
