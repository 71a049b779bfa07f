/*
 * Parcelable filter selection holding a string list, a camera id and name, and a project id and
 * name. getPjName returns "全部" in place of the stored name whenever the project id is empty, so
 * the label depends on pjid, not pjName.
 */
package cn.dorbetec.zz.ai.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.utils.StrUtil;

import java.util.List;

public class AiFilterData implements Parcelable {
    private List<String> list;
    private int cameraId;
    private String cameraName;
    private String pjid;
    private String pjName;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getPjid() {
        return pjid;
    }

    public void setPjid(String pjid) {
        this.pjid = pjid;
    }

    /**
     * When StrUtil.isEmptyOrNull(pjid) holds, the fixed "全部" is returned even if pjName was set.
     * Once pjid has a value, the stored pjName is returned, null included.
     */
    public String getPjName() {
        if (StrUtil.isEmptyOrNull(pjid))
            return "全部";
        return pjName;
    }

    public void setPjName(String pjName) {
        this.pjName = pjName;
    }

    public static final Creator<AiFilterData> CREATOR = new Creator<AiFilterData>() {
        @Override
        public AiFilterData createFromParcel(Parcel in) {
            return new AiFilterData(in);
        }

        @Override
        public AiFilterData[] newArray(int size) {
            return new AiFilterData[size];
        }
    };

    public AiFilterData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list comes back through createStringArrayList as a new ArrayList, not the caller's
        // instance.
        parcel.writeStringList(list);
        parcel.writeInt(cameraId);
        parcel.writeString(cameraName);
        parcel.writeString(pjid);
        // The raw pjName field is written, not getPjName, so the "全部" fallback is never stored in
        // the parcel.
        parcel.writeString(pjName);
    }

    protected AiFilterData(Parcel in) {
        list = in.createStringArrayList();
        cameraId = in.readInt();
        cameraName = in.readString();
        pjid = in.readString();
        pjName = in.readString();
    }
}
