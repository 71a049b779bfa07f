/*
 * Computes the great-circle (haversine) distance between two latitude/longitude points given in
 * degrees, using a radius in kilometres and returning metres.
 */
package cn.dorbetec.zz.attendance.location.util;

public class MapUtil {
    private static final double EARTH_RADIUS = 6378.137; // 地球半径
    // -------------------------以当前坐标点为圆心，以指定距离为半径根据距离获取对应的正方形四个点--------------------
    private static Double doLngDegrees(long distance,Double latitude)
    {
        return 2*Math.asin(Math.sin(distance/(2*6371.0))/Math.cos(latitude))*(180/Math.PI);
    }

    private static Double doLatDegrees(long distance)
    {
        return (distance/6371.0)*(180/Math.PI);
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /** * 计算两地之间的距离
     * @param lat1 起点纬度
     * @param lng1 起点经度
     * @param lat2 终点纬度
     * @param lng2 终点经度
     * @return 距离，默认单位 m
     * */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2){
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine central angle in radians; multiplying by the radius gives kilometres.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Example: 1.23456789 km becomes round(12345.6789) = 12346, then 1.2346 km, then about
        // 1234.6 m.
        s = Math.round(s * 10000) / 10000.0 * 1000; // 千米保留四位小数，返回m
        return s;
    }
}
