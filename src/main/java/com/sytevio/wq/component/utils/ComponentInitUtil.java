package com.sytevio.wq.component.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.enums.AttachType;

import java.util.Locale;

/**
 * Start-up and measure helpers of the component layer: dp/sp to pixels, the network state, the
 * login user's database with the modules' tables, and whether an attachment shows as a picture.
 */
public class ComponentInitUtil {

    /** WPfMid key (+ mid): the contacts of the user's company have been downloaded. */
    private static final String KEY_CO_DOWNLOAD_CONTACT = "co_download_contact";

    private static final String[] PIC_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * @return whether the device is connected through Wi-Fi
     */
    @SuppressWarnings("deprecation")
    public static boolean isWiFiActive(Context ctx) {
        if (ctx == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @return whether the contacts of the user (mid) have been downloaded, as set by
     * setCoDownloadContact
     */
    public static boolean isCoDownloadContact(String mid) {
        Boolean done = WPfMid.getInstance().get(KEY_CO_DOWNLOAD_CONTACT + mid, Boolean.class, Boolean.FALSE);
        return done != null && done;
    }

    public static void setCoDownloadContact(String mid, boolean done) {
        WPfMid.getInstance().put(KEY_CO_DOWNLOAD_CONTACT + mid, done);
    }

    /**
     * Opens the login user's database and lets each registered module create its tables in it.
     */
    public static void initDbAndUser() {
        SytevioApplication app = SytevioApplication.getInstance();
        if (app == null) {
            return;
        }
        LoginUserData user = app.getLoginUser();
        if (user == null) {
            return;
        }
        SytevioDbUtil db = app.getDbUtil();
        if (db != null) {
            ModuleHandler.getModules().createTable(db);
        }
    }

    /**
     * @return whether the attachment is shown as a picture: a picture attachment, or a file whose
     * address ends like an image
     */
    public static boolean isShowPic(AttachmentData data) {
        if (data == null) {
            return false;
        }
        if (Integer.valueOf(AttachType.PICTURE.value()).equals(data.getType())) {
            return true;
        }
        String url = data.getUrl();
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        int q = lower.indexOf('?');
        if (q >= 0) {
            lower = lower.substring(0, q);
        }
        for (String s : PIC_SUFFIXES) {
            if (lower.endsWith(s)) {
                return true;
            }
        }
        return false;
    }
}
