/*
 * Plain holder for one bidding slot, filled through setters; each field stays null until it is
 * set.
 */
package com.meltezo.adsdkgroup.model.cache.bidding;

/**
 * A bidding network slot: slot id, type code and ad id (the start price is not used: the bid sets
 * the price).
 */
public class BidConfigObj {
    private String posId;
    private Integer adType;
    private Integer adId;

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

    /**
     * Accepts the value and discards it, so a start price in the source data has no effect.
     */
    public void setStartEcpm(int startEcpm) {
    }
}
