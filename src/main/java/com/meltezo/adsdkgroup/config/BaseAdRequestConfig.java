/*
 * Carries one ad request through loading. The app builds it once, and SdkAdLoader then calls
 * forSlot for every configured slot, so each network loader gets its own copy. The copies share
 * the app's size, count and hid but hold the slot's posId, type, id and eCPM. The loaded CAdData
 * keeps its copy, which is how an ad's type and eCPM are read later.
 */
package com.meltezo.adsdkgroup.config;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.cache.AdCfVo;

import java.util.UUID;

/**
 * One ad request. The app fills the request part through the Builder (its position id and size;
 * page, position and parent are taken but no loader reads them); the loader fills the network
 * part per configured slot (posId, adType, adid, adExt with the eCPM) on a copy made by forSlot.
 */
public class BaseAdRequestConfig {
    private int requestPosId;
    private int adWidth;
    /**
     * Height in the same units as adWidth; the field name is kept as it stands.
     */
    private int adHight;

    private String posId;
    private String appId;
    /**
     * One ad per request unless setAdCount changes it; forSlot copies the count.
     */
    private int adCount = 1;
    private int adType;
    private int adid;
    private AdEntity.AdExt adExt;
    private String bidAdm;
    private Float realEcpm;
    /**
     * A random UUID per request object. forSlot copies it, so all slot copies of one request share
     * it, and the loader uses it as a cache key when a full-screen video has no request key.
     */
    private String hid = UUID.randomUUID().toString();

    public BaseAdRequestConfig() {
    }

    /**
     * A copy of this request for one configured network slot.
     */
    public BaseAdRequestConfig forSlot(AdCfVo slot) {
        // A fresh object, so appId, bidAdm and realEcpm start empty in every copy; loaders that
        // need an app id set it afterwards, as loadInsertAd does for GDT.
        BaseAdRequestConfig c = new BaseAdRequestConfig();
        c.requestPosId = requestPosId;
        c.adWidth = adWidth;
        c.adHight = adHight;
        c.hid = hid;
        c.adCount = adCount;
        c.posId = slot.getPosId();
        // Null type or id from the slot becomes 0. A slot with type 10151, id null and eCPM null
        // yields adType 10151, adid 0 and adExt.ecpm 0.0.
        c.adType = slot.getAdType() == null ? 0 : slot.getAdType();
        c.adid = slot.getAdId() == null ? 0 : slot.getAdId();
        // Every copy gets its own AdExt, never null, so CAdData.getECPM of a loaded ad returns a
        // number rather than null.
        AdEntity.AdExt ext = new AdEntity.AdExt();
        ext.ecpm = slot.getEcpm() == null ? 0d : slot.getEcpm();
        c.adExt = ext;
        return c;
    }

    public int getRequestPosId() {
        return requestPosId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHight() {
        return adHight;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(Integer adid) {
        // Null is stored as 0, matching forSlot.
        this.adid = adid == null ? 0 : adid;
    }

    public AdEntity.AdExt getAdExt() {
        return adExt;
    }

    public void setAdExt(AdEntity.AdExt adExt) {
        this.adExt = adExt;
    }

    public void setBidFlag(boolean bidFlag) {
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public void setBidAdm(String bidAdm) {
        this.bidAdm = bidAdm;
    }

    public Float getRealEcpm() {
        return realEcpm;
    }

    public void setRealEcpm(Float realEcpm) {
        this.realEcpm = realEcpm;
    }

    public String getHid() {
        return hid;
    }

    public static class Builder {
        /**
         * Setters write straight into this one instance and build() returns it, so calling build()
         * twice gives the same object, and builder calls after build() change a request already
         * handed out.
         */
        private final BaseAdRequestConfig config = new BaseAdRequestConfig();

        public Builder setRequestPosId(int requestPosId) {
            config.requestPosId = requestPosId;
            return this;
        }

        public Builder setGoldPostion(boolean goldPostion) {
            return this;
        }

        public Builder setAdPage(String adPage) {
            return this;
        }

        public Builder setPosition(int position) {
            return this;
        }

        public Builder setAdWidth(int adWidth) {
            config.adWidth = adWidth;
            return this;
        }

        public Builder setAdHeight(int adHeight) {
            config.adHight = adHeight;
            return this;
        }

        public Builder setParentView(ViewGroup parentView) {
            return this;
        }

        public BaseAdRequestConfig build() {
            return config;
        }
    }
}
