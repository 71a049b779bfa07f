/*
 * Prepares a camera capture. dispatchCaptureIntent picks a pictures folder and names a
 * time-stamped JPEG in it. It remembers that file's path and returns an ACTION_IMAGE_CAPTURE
 * intent that points the camera at the file. After the camera returns, read getCurrentPhotoPath
 * from the same instance; a second dispatch replaces the path.
 */
package com.sytevio.wq.component.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking a photo with the camera app: dispatchCaptureIntent makes the file the photo goes to
 * (getCurrentPhotoPath) and the intent that asks for it; null when no file could be made.
 */
public class MediaStoreCompatUtil {

    private String currentPhotoPath;

    public MediaStoreCompatUtil() {
    }

    public Intent dispatchCaptureIntent(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, and the app's
        // internal files folder is used instead.
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) + ".jpg";
        File photo = new File(dir, name);
        currentPhotoPath = photo.getAbsolutePath();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", photo);
        } catch (Exception e) {
            uri = Uri.fromFile(photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
