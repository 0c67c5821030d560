/*
 * Holds one loaded ad: public material fields filled in directly, plus a concurrent map of extras
 * keyed by int. The slot key, adn id and placement id are not stored here; they are read through
 * the AdnInfo given at construction. getAdExtraInfo is the typed view of extra 1110.
 */
package com.elravo.sdk.business.ad;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnInfo;
import com.elravo.sdk.business.struct.AdExtraInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The content of one loaded ad: its material fields plus numbered extras (1110 parsed ad info,
 * 1111/1112 info source, 1103 adn material JSON, 1134 hide-advertiser flag).
 */
public class AdContentHolder {

    public static final int KEY_EXTRA_INFO = 1110;

    private final AdnInfo adnInfo;
    private final Map<Integer, Object> extras = new ConcurrentHashMap<>();
    public String assetId;
    public String title;
    public String description;
    public String imageUrl;
    public int createType;
    public boolean video;
    public double price;
    public String responseContent;

    public AdContentHolder(AdnInfo adnInfo) {
        this.adnInfo = adnInfo;
    }

    /** A null value removes the key. */
    public void put(int key, @Nullable Object value) {
        // ConcurrentHashMap refuses null values, so a null becomes a removal, and afterwards get
        // returns its default for that key.
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int key, T defaultValue) {
        Object value = extras.get(key);
        return value != null ? (T) value : defaultValue;
    }

    @Nullable
    public AdExtraInfo getAdExtraInfo() {
        return get(KEY_EXTRA_INFO, null);
    }

    public String getSlotKey() {
        return adnInfo.getSlotKey();
    }

    public int getAdnId() {
        return adnInfo.getAdnId();
    }

    public String getPlacementId() {
        return adnInfo.getPlacementId();
    }

    public String getAssetId() {
        return assetId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCreateType() {
        return createType;
    }

    public boolean isVideo() {
        return video;
    }

    public double getPrice() {
        return price;
    }

    public String getResponseContent() {
        return responseContent;
    }
}
