package com.sytevio.wq.data;

/**
 * Data object DownloadRequest: the properties its callers read and write.
 */
public class DownloadRequest extends BaseData {

    private static final long serialVersionUID = 1L;

    private String savePath;
    private String downLoadUrl;
    private String md5;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

}
