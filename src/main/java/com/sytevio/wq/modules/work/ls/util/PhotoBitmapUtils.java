/*
 * Decodes a camera file into a Bitmap and reads its EXIF orientation tag. When the tag calls for a
 * quarter, half or three-quarter turn, it returns a rotated copy in place of the decoded bitmap.
 */
package com.sytevio.wq.modules.work.ls.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads a photo taken by the camera and turns it upright by its EXIF orientation.
 */
public class PhotoBitmapUtils {

    /**
     * The picture at path, rotated as its EXIF orientation says; null when it cannot be read.
     */
    public static Bitmap amendRotatePhoto(String path, Context context) {
        // decodeFile returns null for a missing or undecodable file, which ends the method before
        // EXIF is read.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int degree = readPictureDegree(path);
        // An upright picture, or one whose tag cannot be read, is returned as decoded, with no
        // copy made.
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may hand back its source; recycling only a distinct source frees the old
        // pixels without destroying the returned bitmap.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; mirrored and transposed tags fall to
            // default and give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
