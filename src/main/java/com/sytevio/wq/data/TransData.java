package com.sytevio.wq.data;

/**
 * Content shared into the app (a file, text or link): where it came from (outer = another app), its message type, the shared text or address, and the app's own object when shared from inside.
 */
public class TransData extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean outer;
    private int contentType;
    private String transExtend;
    private BaseData insideData;
    private MediaData mediaData;

    public boolean isOuter() {
        return outer;
    }

    public void setOuter(boolean outer) {
        this.outer = outer;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTransExtend() {
        return transExtend;
    }

    public void setTransExtend(String transExtend) {
        this.transExtend = transExtend;
    }

    public BaseData getInsideData() {
        return insideData;
    }

    public void setInsideData(BaseData insideData) {
        this.insideData = insideData;
    }


    /** The shared file (its path) when the content came from outside the app. */
    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }
}
