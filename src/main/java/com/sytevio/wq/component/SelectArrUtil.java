package com.sytevio.wq.component;

import android.net.Uri;

import java.util.ArrayList;

/**
 * The pictures chosen in the picture picker, kept for the screen that opened it: the chosen
 * pictures (selected images), and the originals the user asked to send uncompressed (source
 * images, getPhotoList).
 */
public class SelectArrUtil {

    private static final SelectArrUtil INSTANCE = new SelectArrUtil();

    private final ArrayList<String> selectedImgs = new ArrayList<>();

    private final ArrayList<String> sourceImgs = new ArrayList<>();

    private SelectArrUtil() {
    }

    public static SelectArrUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A chosen path as a plain file path: "file://" dropped and %-escapes decoded.
     */
    public static String getDecodePath(String path) {
        if (path == null) {
            return null;
        }
        String p = path;
        if (p.startsWith("file://")) {
            p = p.substring("file://".length());
        }
        String decoded = Uri.decode(p);
        return decoded == null ? p : decoded;
    }

    public synchronized ArrayList<String> getSelectedImgs() {
        return selectedImgs;
    }

    public synchronized int getSelImgSize() {
        return selectedImgs.size();
    }

    public synchronized String getSelImg(int index) {
        return index >= 0 && index < selectedImgs.size() ? selectedImgs.get(index) : null;
    }

    public synchronized boolean isSelImgContain(String path) {
        return path != null && selectedImgs.contains(path);
    }

    /**
     * Adds the picture once.
     */
    public synchronized void addImage(String path) {
        if (path != null && !selectedImgs.contains(path)) {
            selectedImgs.add(path);
        }
    }

    /**
     * Adds the picture unless maxSize pictures are chosen already.
     *
     * @return false when the picture could not be added because the choice is full
     */
    public synchronized boolean addImage(String path, int maxSize) {
        if (path == null) {
            return false;
        }
        if (selectedImgs.contains(path)) {
            return true;
        }
        if (selectedImgs.size() >= maxSize) {
            return false;
        }
        selectedImgs.add(path);
        return true;
    }

    public synchronized void deleteImage(String path) {
        selectedImgs.remove(path);
        sourceImgs.remove(path);
    }

    public synchronized void clearImage() {
        selectedImgs.clear();
    }

    // ---- originals

    public synchronized ArrayList<String> getPhotoList() {
        return sourceImgs;
    }

    public synchronized void addSourceImage(String path) {
        if (path != null && !sourceImgs.contains(path)) {
            sourceImgs.add(path);
        }
    }

    public synchronized void deleteSourceImage(String path) {
        sourceImgs.remove(path);
    }

    public synchronized void clearSourceImage() {
        sourceImgs.clear();
    }
}
