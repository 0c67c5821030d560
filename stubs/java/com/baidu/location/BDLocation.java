/* Stand-in for the Baidu location SDK's BDLocation: one fix (latitude, longitude, result code and
 * the resolved address). A failed fix carries Double.MIN_VALUE and code 62. */
package com.baidu.location;

public class BDLocation {
    /** Result code of a fix taken from the device. */
    public static final int TYPE_FIX = 1;
    /** Result code of a failed fix (no position available). */
    public static final int TYPE_FAILED = 62;

    private final double latitude;
    private final double longitude;
    private final int locType;
    private final Address address;

    public BDLocation(double latitude, double longitude, int locType, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public Address getAddress() {
        return address;
    }
}
