// Stand-in for HMS Core location's com.huawei.hms.location.HWLocation. None is ever made.
package com.huawei.hms.location;

public class HWLocation {
    private final double latitude;
    private final double longitude;

    HWLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
