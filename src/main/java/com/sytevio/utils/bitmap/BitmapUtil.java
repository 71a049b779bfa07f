package com.sytevio.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;

/**
 * The app's image loader, over Glide. Network addresses are loaded through GlideUuid (one
 * cache entry per file); other text is a local path. The thumb type (ImageThumbTypeEnums
 * value, may be null) limits the decoded size: very small 120 px, small 240 px, middle 480 px,
 * big or none the full picture.
 */
public class BitmapUtil {

    private static final BitmapUtil INSTANCE = new BitmapUtil();

    public static BitmapUtil getInstance() {
        return INSTANCE;
    }

    private BitmapUtil() {
    }

    private static Object model(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return new GlideUuid(url);
        }
        return url;
    }

    private static int thumbSize(Integer thumbType) {
        if (thumbType == null) {
            return 0;
        }
        if (thumbType == ImageThumbTypeEnums.THUMB_VERY_SMALL.value()) {
            return 120;
        } else if (thumbType == ImageThumbTypeEnums.THUMB_SMALL.value()) {
            return 240;
        } else if (thumbType == ImageThumbTypeEnums.THUMB_MIDDLE.value()) {
            return 480;
        }
        return 0;
    }

    private static RequestOptions options(Integer thumbType) {
        RequestOptions options = new RequestOptions();
        int size = thumbSize(thumbType);
        if (size > 0) {
            options = options.override(size, size);
        }
        return options;
    }

    public void load(ImageView imageView, String url) {
        load(imageView, url, null);
    }

    public void load(ImageView imageView, String url, Integer thumbType) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(model(url)).apply(options(thumbType)).into(imageView);
    }

    /** Loads a local file. */
    public void load(ImageView imageView, java.io.File file) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(file).into(imageView);
    }

    /** Loads a drawable resource. */
    public void load(Context context, ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(context == null ? imageView.getContext() : context).load(resId).into(imageView);
    }

    /** Loads the picture cut to a circle. */
    public void loadRound(ImageView imageView, String url, Integer thumbType) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(model(url)).apply(options(thumbType).circleCrop()).into(imageView);
    }

    /** Drops decoded pictures from memory so the next load of that address fetches it again. */
    public void clearCache(String url) {
        final Context ctx = UtilApplication.getInstance();
        if (ctx == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(ctx).clearMemory();
        }
    }

    /** The picture if Glide holds it already (memory or disk), else null. Not on the main thread. */
    public Bitmap getBitmapFromCache(String url) {
        return fetch(url, true);
    }

    /** Loads the picture and waits for it; null if it cannot be had. Not on the main thread. */
    public Bitmap loadImageSync(String url) {
        return fetch(url, false);
    }

    private Bitmap fetch(String url, boolean cacheOnly) {
        Context ctx = UtilApplication.getInstance();
        if (ctx == null || url == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            RequestBuilder<Bitmap> rb = Glide.with(ctx).asBitmap().load(model(url)).onlyRetrieveFromCache(cacheOnly);
            return rb.submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
