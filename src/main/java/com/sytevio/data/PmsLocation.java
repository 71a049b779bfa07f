/*
 * Holds one place as plain serializable fields with boxed numbers, so an unset coordinate is null
 * rather than 0. Two coordinate pairs are kept side by side, latitude/longitude and lat/lng, which
 * are set and read independently; nothing here converts one into the other.
 */
package com.sytevio.data;

import java.io.Serializable;

/**
 * A place from the location service: converted coordinates (latitude, longitude), the provider's
 * own (lat, lng), name, address and administrative areas.
 */
public class PmsLocation implements Serializable {

    /**
     * Serialized instances stay readable while this value and the fields stay compatible; a
     * mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** converted latitude (WGS-84) */
    private Double latitude;
    /** converted longitude (WGS-84) */
    private Double longitude;
    /** latitude as the provider gave it */
    private Double lat;
    /** longitude as the provider gave it */
    private Double lng;
    private String name;
    private String address;
    /** province */
    private String provinc;
    private String city;
    private String district;

    public PmsLocation() {
    }

    /**
     * Fills only the latitude/longitude pair; lat, lng, the names and the areas stay null until
     * set.
     */
    public PmsLocation(Double latitude, Double longitude) {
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

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinc() {
        return provinc;
    }

    public void setProvinc(String provinc) {
        this.provinc = provinc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
