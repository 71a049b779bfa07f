/*
 * Holds one coordinate pair as two doubles that read 0.0 until set.
 */
package com.sytevio.wq.data;

public class LatLng extends BaseData {
    private static final long serialVersionUID = 1L;
    private double longitude;
    private double latitude;

    public LatLng() {
    }

    /**
     * Takes latitude first and longitude second, the reverse of the field order, so check the
     * argument order when calling it.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
