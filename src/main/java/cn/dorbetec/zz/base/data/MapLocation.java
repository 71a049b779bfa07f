package cn.dorbetec.zz.base.data;

/**
 * Places reported by the map view.
 */
public class MapLocation {

    /**
     * The map centre after the map was moved: coordinates and the address found there.
     */
    public static class LatLng {
        private double lat;
        private double lng;
        private String address;

        public LatLng() {
        }

        public LatLng(double lat, double lng, String address) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }
    }
}
