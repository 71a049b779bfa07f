/*
 * Names one download by three strings: the address to fetch, the path to save to and an md5 value.
 * It moves them through an Android Parcel, so writeToParcel and the Parcel constructor must use
 * the same order: savePath, then downLoadUrl, then md5.
 */
package com.sytevio.wq.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data object DownloadRequest: the properties its callers read and write.
 */
public class DownloadRequest extends BaseData implements Parcelable {

    private static final long serialVersionUID = 1L;

    private String savePath;
    private String downLoadUrl;
    private String md5;

    public DownloadRequest() {
    }

    /**
     * Reads back in the order writeToParcel writes; adding a field needs a read here and a write
     * there at the same place, or every later value shifts.
     */
    protected DownloadRequest(Parcel in) {
        savePath = in.readString();
        downLoadUrl = in.readString();
        md5 = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel; newArray only
     * allocates an empty array.
     */
    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            return new DownloadRequest(in);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(savePath);
        dest.writeString(downLoadUrl);
        dest.writeString(md5);
    }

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
