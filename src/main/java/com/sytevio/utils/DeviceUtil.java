package com.sytevio.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.sytevio.wq.UtilApplication;

/**
 * Device and app facts (screen size, model, OS version, app version, device id) and phone
 * actions (dial, call, text).
 */
public class DeviceUtil {

    private static Context app() {
        return UtilApplication.getInstance();
    }

    public static int getDeviceWidth() {
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight() {
        return app().getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDeviceDensity() {
        return app().getResources().getDisplayMetrics().density;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's id (Android id; the IMEI is not readable by apps). */
    public static String getIMEI() {
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppPackagesName(Context ctx) {
        return ctx.getPackageName();
    }

    /** Opens the dialler with the number filled in. */
    public static void goCallUI(Context ctx, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** Calls the number (needs the call permission). */
    public static void call(Context ctx, String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** Opens the messaging app with the number filled in. */
    public static void sms(Context ctx, String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}
