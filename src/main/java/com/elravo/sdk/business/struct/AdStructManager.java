/*
 * Process-wide singleton that turns a slot's loaded ads into a StructRequest and hands it to a
 * parser, relaying the parsed AdExtraInfo list to the caller's listener. Parsing runs only when
 * either the native config flag or the DAI struct engine accepts the slot; otherwise, or when the
 * list is empty, the listener gets null at once. The parser is chosen on each call, and each
 * parser is created once and then reused.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.dai.DaiManager;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.service.AdStructService;
import com.elravo.sdk.stats.wa.StatsUtils;
import com.elravo.sdk.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告信息解析
 */
public class AdStructManager {

    private static final String TAG = "parse-struct-service";
    /**
     * When set, chooseParser skips the native parser even if its config flag is on.
     */
    private boolean nativeOverride = false;
    private SdkNativeAdStructParser nativeParser;
    private SdkDaiAdStructParser daiParser;

    @NonNull
    private static List<AdExtraInfo> toStructs(@NonNull List<AdnAdapter> adnAdapterList) {
        List<AdExtraInfo> assets = new ArrayList<>();
        for (AdnAdapter adnAdapter : adnAdapterList) {
            assets.add(AdExtraInfo.fromAdnAd(adnAdapter));
        }
        return assets;
    }

    @NonNull
    private StructParser chooseParser(@NonNull AdSlotContext adSlotContext) {
        // Native wins when its flag is 1 and there is no override; every other case, including
        // only the native flag being on with override set, goes to the DAI parser, which reports
        // null if no engine exists.
        if (isNativeParseEnabled(adSlotContext) && !nativeOverride) {
            if (nativeParser == null) {
                nativeParser = new SdkNativeAdStructParser();
            }
            return nativeParser;
        }
        if (daiParser == null) {
            daiParser = new SdkDaiAdStructParser();
        }
        return daiParser;
    }

    private boolean isNativeParseEnabled(@NonNull AdSlotContext adSlotContext) {
        // Reads an int config for the slot with default 0, so the native path is off unless the
        // value is exactly 1.
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(adSlotContext.getSlotKey(),
                "native_parse_ad_struct_content_enable", 0) == 1;
    }

    private boolean isDaiParseEnabled(@NonNull AdSlotContext adSlotContext) {
        // Enabled only when DaiManager currently holds a struct engine and that engine accepts the
        // slot.
        StructEngine computer = DaiManager.getInstance().getStructEngine();
        if (computer == null) {
            return false;
        }
        return computer.canHandle(adSlotContext);
    }

    @NonNull
    private static StructRequest buildStruct(@NonNull AdSlotContext adSlotContext, @NonNull List<AdnAdapter> adnAdapterList) {
        StructRequest structRequest = new StructRequest();
        structRequest.slotKey = adSlotContext.getSlotKey();
        structRequest.appKey = adSlotContext.getAppKey();
        structRequest.statsData = StatsUtils.getStatsData(adSlotContext);
        // Each adapter becomes one AdExtraInfo built by fromAdnAd, in list order.
        structRequest.adExtraInfoList = toStructs(adnAdapterList);
        return structRequest;
    }

    private AdStructManager() {

    }

    public static AdStructManager getInstance() {
        return Holder.getInstance();
    }


    public void parseAds(@NonNull AdSlotContext adSlotContext, @NonNull List<AdnAdapter> adnAdapterList, @NonNull final AdStructService.StructSubmitListener listener) {
        if (!isParseEnabled(adSlotContext)) {
            RunLog.i(TAG, "submit ads, but isParseAdStructContentEnable is false, do nothing");
            listener.onStructsSubmitted(null);
            return;
        }
        if (ListUtils.isEmpty(adnAdapterList)) {
            RunLog.i(TAG, "dynamic submit ads, but ads is empty");
            listener.onStructsSubmitted(null);
            return;
        }
        RunLog.i(TAG, "dynamic submit ads size: " + adnAdapterList.size());
        StructRequest structRequest = buildStruct(adSlotContext, adnAdapterList);
        // The parser's result, which may be null, is passed to the listener unchanged, on whatever
        // thread the parser calls back.
        chooseParser(adSlotContext).parse(adSlotContext, structRequest, new StructParser.ParseCallback() {
            @Override
            public void onParsed(@Nullable List<AdExtraInfo> adExtraInfoList) {
                listener.onStructsSubmitted(adExtraInfoList);
            }
        });
    }

    public boolean isParseEnabled(@NonNull AdSlotContext adSlotContext) {
        return isNativeParseEnabled(adSlotContext) || isDaiParseEnabled(adSlotContext);
    }

    public void setNativeOverride(boolean override) {
        nativeOverride = override;
    }

    public static class Holder {
        private static final AdStructManager INSTANCE = new AdStructManager();

        private Holder() {

        }

        public static AdStructManager getInstance() {
            return INSTANCE;
        }
    }
}
