package cn.dorbetec.zz.labor.ls.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the worker-registration pictures, kept in one folder of the app's files directory.
 * type numbers the picture: 1 ID-card front, 2 ID-card back, 3 portrait, 4 and 5 other photos.
 * Each type has one file: the camera screens write the cropped picture (or the recognition's card
 * image) as the original, and the later steps show and upload it as the crop. A portrait read
 * from an ID card over NFC is stored per card id.
 */
public class IsFileUtil {

    /**
     * The pictures folder, made when missing.
     */
    public static String initPath() {
        File dir = new File(Utils.getApp().getFilesDir(), "labor_picture");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The picture file of the type, as the camera screens write it (the same file as its crop).
     */
    public static File getOriginalFile(int type) {
        return new File(getCropPath(type));
    }

    /**
     * Path of the crop of the type.
     */
    public static String getCropPath(int type) {
        return new File(initPath(), "crop_" + type + ".jpg").getAbsolutePath();
    }

    /**
     * Path of the portrait read from the ID card with this NFC id.
     */
    public static String getCropNfcPath(String nfcId) {
        return new File(initPath(), "nfc_" + nfcId + ".jpg").getAbsolutePath();
    }

    /**
     * Saves the bitmap as the crop of the type (JPEG).
     */
    public static void saveBitmap(Bitmap bitmap, int type) {
        if (bitmap == null) {
            return;
        }
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(getCropPath(type)))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bytes the bitmap's pixels take.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }

    /**
     * Deletes the file at the path; false when it was not there or could not be deleted.
     */
    public static boolean deleteSingleFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder at the path with everything in it.
     */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
