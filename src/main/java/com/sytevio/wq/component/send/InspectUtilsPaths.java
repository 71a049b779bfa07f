package com.sytevio.wq.component.send;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Pictures taken for inspections: makes a saved picture known to the device's media store, so that
 * it shows in the gallery.
 */
public class InspectUtilsPaths {

    public static void updateFileFromDatabase(Context context, String path) {
        if (context == null || path == null || !new File(path).exists()) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
