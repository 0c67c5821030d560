/* Stand-in for the Pangle (ByteDance) ad SDK: the location the app lets the SDK use. */
package com.bytedance.sdk.openadsdk;

public abstract class LocationProvider {
    public abstract double getLatitude();

    public abstract double getLongitude();
}
