/*
 * Ties together an ad's slot context, adn info, content holder and type, and builds its own
 * AdRequestInfo from the slot key. The rest is per-ad state that the managers set and read:
 * readiness, filter reason, repeat-filter flag and dynamic style. loadStruct and
 * onDynamicSubmitFinished form a one-listener handshake for waiting on the parsed ad info, and
 * onStructLoadTimeout can cancel it.
 */
package com.elravo.sdk.business.adn.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdContentHolder;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.common.model.AdRequestInfo;
import com.elravo.sdk.service.AdStructService;

/**
 * One ad loaded from an ad network for a slot, as the SDK's managers see it. Network adapters
 * extend it.
 */
public class AdnAdapter {

    private final AdSlotContext slotContext;
    private final AdnInfo adnInfo;
    private final AdContentHolder adContent;
    private final AdRequestInfo requestInfo;
    private final int adType;
    /**
     * volatile, so a readiness change made on one thread is seen by readers on another.
     */
    private volatile boolean adReady;
    @Nullable
    private AdStructService.StructReadyListener structListener;
    private int filterReason;
    @Nullable
    private String filterMessage;
    private boolean repeatFiltered;
    @Nullable
    private String dynamicStyle;

    public AdnAdapter(@NonNull AdSlotContext slotContext, @NonNull AdnInfo adnInfo, @NonNull AdContentHolder adContent, int adType) {
        this.slotContext = slotContext;
        this.adnInfo = adnInfo;
        this.adContent = adContent;
        this.adType = adType;
        this.requestInfo = new AdRequestInfo(slotContext.getSlotKey());
    }

    public AdnInfo getAdnInfo() {
        return adnInfo;
    }

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public AdSlotContext getSlotContext() {
        return slotContext;
    }

    public AdContentHolder getAdContent() {
        return adContent;
    }

    public double getPrice() {
        return adContent.getPrice();
    }

    /** 1 is a native (feed) ad. */
    public int getAdType() {
        return adType;
    }

    public boolean isAdReady() {
        return adReady;
    }

    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    /**
     * Answers at once when the ad info is already attached, otherwise when the dynamic parse ends.
     */
    public void loadStruct(@NonNull AdStructService.StructReadyListener listener) {
        // The info counts as ready once extra 1110 of the content holder is set.
        if (adContent.getAdExtraInfo() != null) {
            listener.onStructsReady();
            return;
        }
        structListener = listener;
    }

    public void onDynamicSubmitFinished() {
        // The listener is taken and cleared before the call, so each registered listener is told
        // at most once, even if the finish arrives again.
        AdStructService.StructReadyListener listener = structListener;
        structListener = null;
        if (listener != null) {
            listener.onStructsReady();
        }
    }

    public void onStructLoadTimeout() {
        // With the listener dropped, a parse that finishes after the timeout notifies nobody.
        structListener = null;
    }

    public void setFilterReason(int reason, @Nullable String message) {
        filterReason = reason;
        filterMessage = message;
    }

    public int getFilterReason() {
        return filterReason;
    }

    public void setRepeatFiltered(boolean repeatFiltered) {
        this.repeatFiltered = repeatFiltered;
    }

    public boolean isRepeatFiltered() {
        return repeatFiltered;
    }

    public void setDynamicStyle(@Nullable String style) {
        dynamicStyle = style;
    }

    @Nullable
    public String getDynamicStyle() {
        return dynamicStyle;
    }
}
