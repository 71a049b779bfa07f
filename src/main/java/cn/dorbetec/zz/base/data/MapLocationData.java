package cn.dorbetec.zz.base.data;

/**
 * A place handed over by a web page for map navigation: its address and Baidu coordinates (bd).
 */
public class MapLocationData {

    private String address;
    private Coordinate bd;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Coordinate getBd() {
        return bd;
    }

    public void setBd(Coordinate bd) {
        this.bd = bd;
    }

    /**
     * Latitude and longitude of one coordinate system.
     */
    public static class Coordinate {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
