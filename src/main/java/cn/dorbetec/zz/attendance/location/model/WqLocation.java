/*
 * A serializable holder for one located position: latitude and longitude as doubles, radius and
 * direction as floats, and an address text. It has no logic beyond getters and setters, and a
 * fresh instance holds zeros and a null address until the setters fill it.
 */
package cn.dorbetec.zz.attendance.location.model;

import java.io.Serializable;

public class WqLocation implements Serializable {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
