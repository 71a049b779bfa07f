package com.sytevio.wq.component.utils;

/**
 * How OssUtils uploads: type is the storage (an UploadEnum type, null or empty for the default),
 * force uploads a path even when it is not a file of this device, playTime is the length of a
 * voice or video in seconds (0 when none).
 */
public class UploadConfig {

    private String type;

    private boolean force;

    private long playTime;

    public UploadConfig(String type) {
        this(type, false, 0L);
    }

    public UploadConfig(String type, boolean force) {
        this(type, force, 0L);
    }

    public UploadConfig(String type, boolean force, long playTime) {
        this.type = type;
        this.force = force;
        this.playTime = playTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }
}
