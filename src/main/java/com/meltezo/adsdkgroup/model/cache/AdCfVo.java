/*
 * Plain holder for one configured network slot, filled through the four-argument constructor or
 * through the no-argument constructor plus setters. The fields are boxed, so any of them can be
 * null when the source data leaves it out.
 */
package com.meltezo.adsdkgroup.model.cache;

/**
 * One network slot configured for an app position: its network slot id, ad type code, ad id and
 * floor eCPM.
 */
public class AdCfVo {
    private String posId;
    private Integer adType;
    private Integer adId;
    /**
     * Floor price for this slot; null when none was given.
     */
    private Double ecpm;

    public AdCfVo() {
    }

    public AdCfVo(String posId, Integer adType, Integer adId, Double ecpm) {
        this.posId = posId;
        this.adType = adType;
        this.adId = adId;
        this.ecpm = ecpm;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }
}
