/*
 * Holds a map point as two boxed Doubles behind plain getters and setters, and can be written by
 * Java serialization.
 */
package com.sytevio.wq.component.utils;

import java.io.Serializable;

/**
 * A map point: latitude and longitude (0, 0 unless given).
 */
public class LatLng implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double latitude = 0d;

    private Double longitude = 0d;

    public LatLng() {
    }

    /**
     * Stores the arguments as given, so a null here replaces the 0 default and the getter then
     * returns null.
     */
    public LatLng(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
