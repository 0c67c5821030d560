package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * What the app lets the ad networks read. By default everything is allowed and the ids are left
 * to the networks; the app overrides what it restricts or supplies. The SDK hands it to the
 * networks' start (Pangle takes it as its custom controller).
 */
public abstract class AdAuthCustomerController extends TTCustomController {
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
