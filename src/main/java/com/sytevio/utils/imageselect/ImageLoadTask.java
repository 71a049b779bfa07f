/*
 * Supplies MediaLoadTask with the external image collection and no duration column, so every
 * ImageEntity it yields keeps duration 0.
 */
package com.sytevio.utils.imageselect;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.sytevio.utils.imageselect.service.OnTaskResultListener;

/**
 * Scans the pictures of the media store, grouped by folder.
 */
public class ImageLoadTask extends MediaLoadTask {

    public ImageLoadTask(Context context, OnTaskResultListener listener) {
        super(context, listener);
    }

    @Override
    Uri collection() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    boolean withDuration() {
        // False limits the projection to id, path and modified time.
        return false;
    }
}
