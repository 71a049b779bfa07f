/*
 * Describes one media file: a path, a duration and a uri of any type, each stored as given.
 */
package com.sytevio.wq.data;

/**
 * Data object MediaData: the properties its callers read and write.
 */
public class MediaData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * Boxed, so null when the length is unknown; unboxing it on null throws.
     */
    private Long duration;
    /**
     * Typed as Object, so callers must check the stored type before casting.
     */
    private Object fileUri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Object getFileUri() {
        return fileUri;
    }

    public void setFileUri(Object fileUri) {
        this.fileUri = fileUri;
    }

}
