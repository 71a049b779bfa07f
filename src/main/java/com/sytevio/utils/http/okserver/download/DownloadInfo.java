package com.sytevio.utils.http.okserver.download;

/**
 * One download task, keyed by its URL: where the file goes and the task's state (4: finished).
 */
public class DownloadInfo {

    public static final int FINISH = 4;

    private String url;
    private String targetPath;
    private int state;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
