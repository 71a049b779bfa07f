/*
 * Carries what a model download needs: a save folder, file name, URL, MD5 and model version id. It
 * can be written to and rebuilt from a Parcel.
 */
package cn.dorbetec.zz.rebar.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钢筋模型下载所需要的关键参数
 */
public class RebarModelDownRequest implements Parcelable {
    private String fileSavePath;
    private String fileName;
    private String fileDownUrl;
    private String fileMd5;
    private int modelVersionId;

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDownUrl() {
        return fileDownUrl;
    }

    public void setFileDownUrl(String fileDownUrl) {
        this.fileDownUrl = fileDownUrl;
    }

    public int getModelVersionId() {
        return modelVersionId;
    }

    public void setModelVersionId(int modelVersionId) {
        this.modelVersionId = modelVersionId;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    /**
     * Leaves the strings null and the version id 0 until the setters run.
     */
    public RebarModelDownRequest(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the order path, name, URL, MD5, then the int id. The Parcel
     * constructor must read in exactly this order, so any new field goes into both methods at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileSavePath);
        dest.writeString(this.fileName);
        dest.writeString(this.fileDownUrl);
        dest.writeString(this.fileMd5);
        dest.writeInt(this.modelVersionId);
    }

    /**
     * Mirrors writeToParcel field by field, and a mismatch shifts every later value.
     */
    protected RebarModelDownRequest(Parcel in) {
        this.fileSavePath = in.readString();
        this.fileName = in.readString();
        this.fileDownUrl = in.readString();
        this.fileMd5 = in.readString();
        this.modelVersionId = in.readInt();
    }

    /**
     * Android reads this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<RebarModelDownRequest> CREATOR = new Parcelable.Creator<RebarModelDownRequest>() {
        @Override
        public RebarModelDownRequest createFromParcel(Parcel source) {
            return new RebarModelDownRequest(source);
        }

        @Override
        public RebarModelDownRequest[] newArray(int size) {
            return new RebarModelDownRequest[size];
        }
    };
}
