package com.baidu.mobads.tools.data;

/**
 * What the debug tool shows about the device and the ad SDK: model, system version, ids, app
 * package, the SDK's version and whether it started.
 */
public final class SdkInfo {
    public String model;
    public String sysId;
    public String packageName;
    public String sdkVid;
    public String version;
    public boolean initialized;
    String imei;
    String oaid;
    String appsId;

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getAppsId() {
        return appsId;
    }
}
