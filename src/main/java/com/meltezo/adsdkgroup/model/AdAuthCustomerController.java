package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.LocationProvider;

/**
 * What the app lets the ad networks read. By default everything is allowed and the ids are left
 * to the networks; the app overrides what it restricts or supplies.
 */
public abstract class AdAuthCustomerController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    /**
     * Whether the installed-app list may be read.
     */
    public boolean alist() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public LocationProvider getTTLocation() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public String getDevImei() {
        return null;
    }
}
