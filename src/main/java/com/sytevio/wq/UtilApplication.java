package com.sytevio.wq;

import android.app.Application;

import com.sytevio.utils.bitmap.BitmapUtil;

/**
 * Base of the application chain: holds the single application object for the utility code, which
 * reaches resources, strings and the image loader through it.
 */
public class UtilApplication extends Application {

    protected static UtilApplication instance;

    public static UtilApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The image loader shared by the whole app.
     */
    public BitmapUtil getBitmapUtil() {
        return BitmapUtil.getInstance();
    }
}
