package com.sytevio.utils.imageselect;

import android.net.Uri;

import java.io.Serializable;

/**
 * One picture or video of the media store: file path, last-modified time, content uri and (for
 * videos) duration in ms. The natural order is newest first.
 */
public class ImageEntity implements Serializable, Comparable<ImageEntity> {

    private static final long serialVersionUID = 1L;

    private String path;
    private long lastModify;
    private transient Uri localUri;
    private long duration;

    public ImageEntity(String path, long lastModify, Uri localUri) {
        this.path = path;
        this.lastModify = lastModify;
        this.localUri = localUri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public int compareTo(ImageEntity another) {
        return Long.compare(another.lastModify, lastModify);
    }
}
