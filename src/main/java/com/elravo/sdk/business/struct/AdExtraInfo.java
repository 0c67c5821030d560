/*
 * Holds one ad's details in two shapes: fromAdnAd fills the delivery fields (slot, placement, adn
 * key, asset id, price, response body) from an adapter, while fromJson and toJson map the
 * descriptive fields to and from JSON under the d_ keys. Policy rules read the descriptive fields,
 * describe feeds their log lines, and isIncomplete and hasAdIdAndAdn test which shape is filled.
 * Only fromJson sets valid, so an instance built by fromAdnAd reports isValid false.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.util.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告信息解析结果
 */
public class AdExtraInfo {
    public String slotKey;
    public String placementId;
    public String adnKey;
    public String assetId;
    public double price;
    public String responseContent;
    private static final String TAG = "dai-struct-service";
    public JSONObject extraJson;
    public String title;
    public String description;
    public String packageName;
    public String adId;
    public String advertiser;
    public String source;
    public int adnId;
    public String appName;
    public String imageId;
    public String industry;
    public String image;
    public String video;
    public String targetUrl;
    public String deeplink;
    public Integer ind1;
    private static final String TITLE_KEY = "d_Title";
    private static final String DESCRIPTION_KEY = "d_Description";
    private static final String PACKAGE_NAME_KEY = "d_PackageName";
    private static final String AD_ID_KEY = "d_AdId";
    private static final String ADVERTISER_KEY = "d_Adverstiser";
    private static final String SOURCE_KEY = "d_Source";
    private static final String ADN_ID_KEY = "d_AdnId";
    private static final String INDUSTRY_KEY = "d_Industry";
    private static final String IMAGE_ID_KEY = "d_ImageId";
    private static final String APP_NAME_KEY = "d_AppName";
    private static final String IMAGE_KEY = "d_Image";
    private static final String VIDEO_KEY = "d_Video";
    private static final String TARGET_URL_KEY = "d_TargetUrl";
    private static final String DEEPLINK_KEY = "d_Deeplink";
    private static final String IND1_KEY = "d_Ind1";
    /**
     * Set to true only by fromJson; it stays false for objects from fromAdnAd or the constructor.
     */
    private boolean valid;

    public static AdExtraInfo fromAdnAd(AdnAdapter adnAdapter) {
        AdExtraInfo AdExtraInfo = new AdExtraInfo();
        AdExtraInfo.slotKey = adnAdapter.getAdnInfo().getSlotKey();
        AdExtraInfo.placementId = adnAdapter.getAdContent().getPlacementId();
        AdExtraInfo.adnKey = adnAdapter.getAdnInfo().getAdnKey();
        AdExtraInfo.assetId = adnAdapter.getAdContent().getAssetId();
        AdExtraInfo.price = adnAdapter.getAdContent().getPrice();

        String responseContent = adnAdapter.getAdContent().getResponseContent();
        // When the ad content holds an extra JSON object under key 1103, it is merged into the
        // response body under "noah_adn_sdk_material"; for example a body {"a":1} becomes
        // {"a":1,"noah_adn_sdk_material":{...}}, and an empty body yields an object holding only
        // that key.
        JSONObject jsonObject = adnAdapter.getAdContent().get(1103, null);
        if (jsonObject != null) {
            try {
                JSONObject content;
                if (StringUtils2.isNotEmpty(responseContent)) {
                    content = new JSONObject(responseContent);
                } else {
                    content = new JSONObject();
                }
                content.put("noah_adn_sdk_material", jsonObject);
                responseContent = content.toString();
            } catch (JSONException e) {
                RunLog.i(TAG, e.getLocalizedMessage());
            }
        }
        AdExtraInfo.responseContent = responseContent;

        return AdExtraInfo;
    }

    /**
     * optString yields an empty string and optInt yields 0 for a missing key, so absent fields
     * become empty or zero, never null; ind1 is then 0 rather than null.
     */
    public static AdExtraInfo fromJson(JSONObject jsonObject) {
        AdExtraInfo struct = new AdExtraInfo();
        struct.title = jsonObject.optString(TITLE_KEY);
        struct.description = jsonObject.optString(DESCRIPTION_KEY);
        struct.packageName = jsonObject.optString(PACKAGE_NAME_KEY);
        struct.adId = jsonObject.optString(AD_ID_KEY);
        struct.advertiser = jsonObject.optString(ADVERTISER_KEY);
        struct.source = jsonObject.optString(SOURCE_KEY);
        struct.adnId = jsonObject.optInt(ADN_ID_KEY);
        struct.appName = jsonObject.optString(APP_NAME_KEY);
        struct.industry = jsonObject.optString(INDUSTRY_KEY);
        struct.image = jsonObject.optString(IMAGE_KEY);
        struct.video = jsonObject.optString(VIDEO_KEY);
        struct.targetUrl = jsonObject.optString(TARGET_URL_KEY);
        struct.deeplink = jsonObject.optString(DEEPLINK_KEY);
        struct.imageId = jsonObject.optString(IMAGE_ID_KEY);
        struct.ind1 = jsonObject.optInt(IND1_KEY);
        struct.valid = true;
        return struct;
    }

    /**
     * Writes the descriptive fields back under the same keys fromJson reads, so a round trip keeps
     * them; Android's JSONObject.put drops a key whose value is null, so null fields are left out
     * of the result.
     */
    @Nullable
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(TITLE_KEY, title);
            jsonObject.put(DESCRIPTION_KEY, description);
            jsonObject.put(PACKAGE_NAME_KEY, packageName);
            jsonObject.put(AD_ID_KEY, adId);
            jsonObject.put(ADVERTISER_KEY, advertiser);
            jsonObject.put(SOURCE_KEY, source);
            jsonObject.put(ADN_ID_KEY, adnId);
            jsonObject.put(APP_NAME_KEY, appName);
            jsonObject.put(IMAGE_ID_KEY, imageId);
            jsonObject.put(INDUSTRY_KEY, industry);
            jsonObject.put(IMAGE_KEY, image);
            jsonObject.put(VIDEO_KEY, video);
            jsonObject.put(TARGET_URL_KEY, targetUrl);
            jsonObject.put(DEEPLINK_KEY, deeplink);
            jsonObject.put(IND1_KEY, ind1);
            return jsonObject;
        } catch (JSONException e) {
            RunLog.i(TAG, "struct to json error" + e);
            return null;
        }
    }

    /**
     * True when either the asset id or the response body is empty; fromAdnAd fills both, while
     * fromJson fills neither.
     */
    public boolean isIncomplete() {
        return StringUtils2.isEmpty(assetId) || StringUtils2.isEmpty(responseContent);
    }

    /**
     * Requires a non-empty ad id and a positive adn id; fromJson defaults adnId to 0, so JSON
     * without d_AdnId fails this test.
     */
    public boolean hasAdIdAndAdn() {
        return StringUtils2.isNotEmpty(adId) && adnId > 0;
    }

    public boolean isValid() {
        return valid;
    }


    /**
     * Space-joined dump of the fields for log lines; null fields print as "null".
     */
    public String describe() {
        return slotKey + " " + placementId + " " + adnKey + " " + title + " " + description +
                " " + packageName + " " + adId + " " + advertiser + " " + source + " " + adnId +
                " " + appName + " " + industry + " " + image + " " + video + " " + targetUrl + " "
                + deeplink + " " + ind1 + " " + valid;
    }
}
