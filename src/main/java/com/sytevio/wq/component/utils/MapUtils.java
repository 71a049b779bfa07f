/*
 * Asks the package manager whether each of three map apps is installed, and starts route guidance
 * in one of them by building its URI and sending it in a VIEW intent. The open methods do not
 * check installation themselves; if no app takes the URI, startActivity throws
 * ActivityNotFoundException.
 */
package com.sytevio.wq.component.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sytevio.wq.data.LatLng;

/**
 * Route guidance in the map apps installed on the phone (Baidu, Gaode, Tencent), by their public
 * URI schemes. The point is in each app's own coordinates (BD-09 for Baidu, GCJ-02 for the others).
 */
public class MapUtils {

    private static final String PKG_BAIDU = "com.baidu.BaiduMap";

    private static final String PKG_GAODE = "com.autonavi.minimap";

    private static final String PKG_TENCENT = "com.tencent.map";

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the false answer.
     */
    private static boolean installed(Context ctx, String pkg) {
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean haveBaiduMap(Context ctx) {
        return installed(ctx, PKG_BAIDU);
    }

    public static boolean haveGaodeMap(Context ctx) {
        return installed(ctx, PKG_GAODE);
    }

    public static boolean haveTencentMap(Context ctx) {
        return installed(ctx, PKG_TENCENT);
    }

    /** @return true when none of the three map apps is installed */
    public static boolean isNoMap(Context ctx) {
        return !haveBaiduMap(ctx) && !haveGaodeMap(ctx) && !haveTencentMap(ctx);
    }

    public static void openBaiduMap(Context ctx, LatLng latLng, String address) {
        // latLng must not be null. Its Doubles are printed as Java prints them: 39.9 and 116.4
        // give latlng:39.9,116.4, and a null coordinate gives the text null.
        open(ctx, "baidumap://map/direction?destination=latlng:" + latLng.getLatitude() + "," + latLng.getLongitude()
                + "|name:" + Uri.encode(nonNull(address)) + "&coord_type=bd09ll&mode=driving");
    }

    public static void openGaodeMap(Context ctx, LatLng latLng, String address) {
        open(ctx, "amapuri://route/plan/?dlat=" + latLng.getLatitude() + "&dlon=" + latLng.getLongitude()
                + "&dname=" + Uri.encode(nonNull(address)) + "&dev=0&t=0");
    }

    public static void openTencentMap(Context ctx, LatLng latLng, String address) {
        open(ctx, "qqmap://map/routeplan?type=drive&tocoord=" + latLng.getLatitude() + "," + latLng.getLongitude()
                + "&to=" + Uri.encode(nonNull(address)));
    }

    /**
     * Gives Uri.encode an empty string when there is no address.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void open(Context ctx, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a context that is not an Activity, such as the application, start the map
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}
