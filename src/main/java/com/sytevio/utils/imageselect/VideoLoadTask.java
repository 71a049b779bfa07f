package com.sytevio.utils.imageselect;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.sytevio.utils.imageselect.service.OnTaskResultListener;

/**
 * Scans the videos of the media store (with their durations), grouped by folder.
 */
public class VideoLoadTask extends MediaLoadTask {

    public VideoLoadTask(Context context, OnTaskResultListener listener) {
        super(context, listener);
    }

    @Override
    Uri collection() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    boolean withDuration() {
        return true;
    }
}
