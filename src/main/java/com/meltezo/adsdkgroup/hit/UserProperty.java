/*
 * Holds the user and device values the ad SDK reports with. The Builder writes each kept value
 * into one shared instance, and build() returns that same object, so a builder used after build()
 * still changes it. Setters for values that are not kept return the builder and store nothing.
 * HitProperty.send reads userid and product from the instance that AdSdk holds.
 */
package com.meltezo.adsdkgroup.hit;

/**
 * The user and device the ad SDK reports with. The builder takes everything the app knows; what
 * the SDK never reads is not kept.
 */
public class UserProperty {
    private String oaid;
    /**
     * Stays 0 unless set; HitProperty then reports user_id 0.
     */
    private long userid;
    private String activeChannel;
    private String product;
    private String androidId;
    private String ip;

    public String getOaid() {
        return oaid;
    }

    public long getUserid() {
        return userid;
    }

    /**
     * The only setter on the built object. Changing it updates the user_id of every later event
     * sent while this instance is the one AdSdk holds.
     */
    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getActiveChannel() {
        return activeChannel;
    }

    public String getProduct() {
        return product;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getIp() {
        return ip;
    }

    public static class Builder {
        private final UserProperty p = new UserProperty();

        public Builder setAppid(int appid) {
            return this;
        }

        public Builder setOaid(String oaid) {
            p.oaid = oaid;
            return this;
        }

        public Builder setMac_Address(String macAddress) {
            return this;
        }

        public Builder setUserid(long userid) {
            p.userid = userid;
            return this;
        }

        public Builder setActiveChannel(String activeChannel) {
            p.activeChannel = activeChannel;
            return this;
        }

        public Builder setAnonymous(boolean anonymous) {
            return this;
        }

        public Builder setFilterRegion(boolean filterRegion) {
            return this;
        }

        public Builder setIsColdBoot(boolean isColdBoot) {
            return this;
        }

        public Builder setVestPackge(String vestPackge) {
            return this;
        }

        public Builder setProduct(String product) {
            p.product = product;
            return this;
        }

        public Builder setLocation(Double[] location) {
            return this;
        }

        public Builder setAndroidId(String androidId) {
            p.androidId = androidId;
            return this;
        }

        public Builder setIp(String ip) {
            p.ip = ip;
            return this;
        }

        public UserProperty build() {
            return p;
        }
    }
}
