package com.sytevio.wq.data;

/**
 * A place: coordinates, the address parts, the address text (addrStr) and the place name
 * (addrName); time is when it was located, locate whether it comes from a locating run.
 */
public class MyLocData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null means unknown; unboxing a null coordinate into a double throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String country;
    private String provinc;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String cityCode;
    private String addrStr;
    private String poiName;
    /**
     * Boxed; null when no time was given.
     */
    private Long time;
    private String addrName;
    /**
     * False unless the full constructor or setLocate sets it.
     */
    private boolean locate;

    public MyLocData() {
    }

    /** A copy of this place, field by field. */
    @Override
    public MyLocData clone() {
        // Builds the copy with new instead of super.clone(), so no Cloneable or
        // CloneNotSupportedException is involved, and only fields declared here are copied. Every
        // field is a primitive or an immutable Double, Long or String, so the copy shares nothing
        // that can change.
        MyLocData c = new MyLocData();
        c.latitude = latitude;
        c.longitude = longitude;
        c.country = country;
        c.provinc = provinc;
        c.city = city;
        c.district = district;
        c.street = street;
        c.streetNumber = streetNumber;
        c.cityCode = cityCode;
        c.addrStr = addrStr;
        c.poiName = poiName;
        c.time = time;
        c.addrName = addrName;
        c.locate = locate;
        return c;
    }

    public MyLocData(PosData posData) {
        // Passes getY as the latitude and getX as the longitude, plus the name and address; every
        // other field stays null or false, and a null posData throws.
        setPoiInfo(posData.getY(), posData.getX(), posData.getName(), posData.getAddr());
    }

    public MyLocData(Double latitude, Double longitude, String country, String provinc, String city,
                     String district, String street, String streetNumber, String cityCode,
                     String addrStr, String poiName, Long time, String addrName, boolean locate) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.provinc = provinc;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
        this.cityCode = cityCode;
        this.addrStr = addrStr;
        this.poiName = poiName;
        this.time = time;
        this.addrName = addrName;
        this.locate = locate;
    }

    /** The same with the coordinates as text (as the server sends them); bad text gives null. */
    public MyLocData(String latitude, String longitude, String country, String provinc, String city,
                     String district, String street, String streetNumber, String cityCode,
                     String addrStr, String poiName, Long time, String addrName, boolean locate) {
        // Delegates to the Double constructor after converting both coordinates, e.g. latitude
        // "30" becomes 30.0 and a blank longitude becomes null; the other twelve arguments are
        // passed on unchanged.
        this(toDouble(latitude), toDouble(longitude), country, provinc, city, district, street,
                streetNumber, cityCode, addrStr, poiName, time, addrName, locate);
    }

    /** Sets the place from a picked point of interest: coordinates as text, name and address. */
    public void setPoiInfo(String latitude, String longitude, String name, String addr) {
        // Overwrites the coordinates even when the text can't be read, so bad text clears a
        // coordinate set earlier; fields other than these four keep their values.
        this.latitude = toDouble(latitude);
        this.longitude = toDouble(longitude);
        this.addrName = name;
        this.addrStr = addr;
    }

    /**
     * Trims before parsing, so " 31.5 " gives 31.5; null, blank or unreadable text gives null.
     * Double.valueOf also accepts forms like "1e2" (100.0), "NaN" and "Infinity", so these pass
     * through as numbers.
     */
    private static Double toDouble(String value) {
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public boolean isLocate() {
        return locate;
    }

    public void setLocate(boolean locate) {
        this.locate = locate;
    }
}
