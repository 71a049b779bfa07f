// Stand-in for the Baidu Location SDK's com.baidu.location.BDLocation: one location answer, made by
// the stand-in LocationClient from the device's own position (see there).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private int locType;
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String addrStr;

    public BDLocation() {
    }

    BDLocation(int locType, double latitude, double longitude, float radius, float direction, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** What the locType says: the stand-in makes a fix only from a position the device knows. */
    public String getLocTypeDescription() {
        return locType == TypeGpsLocation ? "GPS location" : locType == TypeNetWorkLocation ? "network location" : "no location service";
    }
}
