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

    public Coordinate getBd() {
        return bd;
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

        public double getLon() {
            return lon;
        }
    }
}
