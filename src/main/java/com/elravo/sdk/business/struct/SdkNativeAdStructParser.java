package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.util.StringUtils2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses in process: an ad whose response content is JSON carrying the ad-info fields (d_Title,
 * d_AdId, ...) gets them; any other ad gets null at its position.
 */
public class SdkNativeAdStructParser implements StructParser {

    private static final String TAG = "SdkNativeAdStructParser";

    @Override
    public void parse(@NonNull AdSlotContext adSlotContext, @NonNull StructRequest structRequest, @NonNull ParseCallback parseCallback) {
        List<AdExtraInfo> result = new ArrayList<>();
        for (AdExtraInfo request : structRequest.adExtraInfoList) {
            AdExtraInfo parsed = null;
            if (StringUtils2.isNotEmpty(request.responseContent)) {
                try {
                    parsed = AdExtraInfo.fromJson(new JSONObject(request.responseContent));
                    parsed.slotKey = request.slotKey;
                    parsed.placementId = request.placementId;
                    parsed.adnKey = request.adnKey;
                    parsed.assetId = request.assetId;
                    parsed.price = request.price;
                    parsed.responseContent = request.responseContent;
                } catch (Exception e) {
                    RunLog.i(TAG, "parse ad content fail: " + request.assetId);
                    parsed = null;
                }
            }
            result.add(parsed);
        }
        parseCallback.onParsed(result);
    }
}
