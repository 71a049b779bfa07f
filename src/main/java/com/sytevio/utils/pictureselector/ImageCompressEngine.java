package com.sytevio.utils.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * The picture selector's compression step. Pictures are kept as they are: each source is
 * answered with no compressed copy, so the selector uses the original.
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        if (source == null || call == null) {
            return;
        }
        for (Uri uri : source) {
            call.onCallback(uri.toString(), null);
        }
    }
}
