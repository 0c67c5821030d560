/* Stand-in for the Pangle (ByteDance) ad SDK: a fixed location. */
package com.bytedance.sdk.openadsdk;

public class TTLocation extends LocationProvider {
    private final double latitude;
    private final double longitude;

    public TTLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }
}
