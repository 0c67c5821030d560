package com.meltezo.adsdkgroup.hit;

/**
 * The user and device the ad SDK reports with.
 */
public class UserProperty {
    private int appid;
    private String oaid;
    private String macAddress;
    private long userid;
    private String activeChannel;
    private boolean anonymous;
    private boolean filterRegion;
    private boolean isColdBoot;
    private String vestPackge;
    private String product;
    private Double[] location;
    private String androidId;
    private String ip;

    public int getAppid() {
        return appid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getActiveChannel() {
        return activeChannel;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isFilterRegion() {
        return filterRegion;
    }

    public boolean isColdBoot() {
        return isColdBoot;
    }

    public String getVestPackge() {
        return vestPackge;
    }

    public String getProduct() {
        return product;
    }

    public Double[] getLocation() {
        return location;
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
            p.appid = appid;
            return this;
        }

        public Builder setOaid(String oaid) {
            p.oaid = oaid;
            return this;
        }

        public Builder setMac_Address(String macAddress) {
            p.macAddress = macAddress;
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
            p.anonymous = anonymous;
            return this;
        }

        public Builder setFilterRegion(boolean filterRegion) {
            p.filterRegion = filterRegion;
            return this;
        }

        public Builder setIsColdBoot(boolean isColdBoot) {
            p.isColdBoot = isColdBoot;
            return this;
        }

        public Builder setVestPackge(String vestPackge) {
            p.vestPackge = vestPackge;
            return this;
        }

        public Builder setProduct(String product) {
            p.product = product;
            return this;
        }

        public Builder setLocation(Double[] location) {
            p.location = location;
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
