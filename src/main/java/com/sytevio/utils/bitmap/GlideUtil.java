package com.sytevio.utils.bitmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Short forms of Glide loads.
 */
public class GlideUtil {

    public static RequestBuilder<Drawable> load(Context ctx, String url) {
        return Glide.with(ctx).load(url);
    }

    public static RequestBuilder<Drawable> load(Context ctx, Uri uri) {
        return Glide.with(ctx).load(uri);
    }

    public static RequestBuilder<Drawable> load(Context ctx, int resId) {
        return Glide.with(ctx).load(resId);
    }

    /** Loads the address into the view unless the activity is already finishing. */
    public static void load(Activity act, String url, ImageView imageView) {
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return;
        }
        Glide.with(act).load(url).into(imageView);
    }

    /** Loads the address into the view. */
    public static void load(Context ctx, String url, ImageView imageView) {
        Glide.with(ctx).load(url).into(imageView);
    }
}
