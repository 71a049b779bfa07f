// Stand-in for the Baidu Map SDK's com.baidu.mapapi.utils.SpatialRelationUtil: plain geometry
// on latitude/longitude pairs (great-circle distance on a sphere of radius 6378137 m, ray
// casting for polygons, nearest point on a polyline in a local flat projection). The attendance
// range checks depend on these answers.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private static final double EARTH_RADIUS_M = 6378137.0;

    private SpatialRelationUtil() {
    }

    /** True when point lies within radius metres of center. */
    public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
        if (center == null || point == null || radius < 0) {
            return false;
        }
        return distance(center, point) <= radius;
    }

    /** True when point lies inside the polygon whose vertices are given in order. */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3 || point == null) {
            return false;
        }
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if (a == null || b == null) {
                continue;
            }
            if ((a.latitude > y) != (b.latitude > y)) {
                double crossX = a.longitude + (y - a.latitude) * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (x < crossX) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    /**
     * The point on the polyline nearest to point, or null for an empty line. Distances are taken
     * in a flat projection centred on point, which is exact enough at attendance-range scale.
     */
    public static LatLng getNearestPointFromLine(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        double cosLat = Math.cos(Math.toRadians(point.latitude));
        LatLng best = null;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < line.size(); i++) {
            LatLng a = line.get(i);
            if (a == null) {
                continue;
            }
            LatLng b = i + 1 < line.size() ? line.get(i + 1) : null;
            if (b == null) {
                b = a;
            }
            double ax = (a.longitude - point.longitude) * cosLat;
            double ay = a.latitude - point.latitude;
            double bx = (b.longitude - point.longitude) * cosLat;
            double by = b.latitude - point.latitude;
            double dx = bx - ax;
            double dy = by - ay;
            double lenSq = dx * dx + dy * dy;
            double t = lenSq == 0 ? 0 : -(ax * dx + ay * dy) / lenSq;
            t = Math.max(0, Math.min(1, t));
            double px = ax + t * dx;
            double py = ay + t * dy;
            double d = px * px + py * py;
            if (d < bestDist) {
                bestDist = d;
                best = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return best;
    }

    private static double distance(LatLng p1, LatLng p2) {
        double lat1 = Math.toRadians(p1.latitude);
        double lat2 = Math.toRadians(p2.latitude);
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(p1.longitude) - Math.toRadians(p2.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
