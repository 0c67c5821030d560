package com.meltezo.adsdkgroup.model.cache.bidding;

/**
 * A bidding network slot: slot id, type code, ad id and start price.
 */
public class BidConfigObj {
    private String posId;
    private Integer adType;
    private Integer adId;
    private int startEcpm;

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

    public int getStartEcpm() {
        return startEcpm;
    }

    public void setStartEcpm(int startEcpm) {
        this.startEcpm = startEcpm;
    }
}
