/*
 * Parcelable set of list-query parameters: algorithm type and name, a day-or-month string, a type
 * and a project id. writeToParcel and the Parcel constructor use the same order (int, string,
 * string, int, string), and the two must change together.
 */
package cn.dorbetec.zz.ai.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AiEyeRecordListRequest implements Parcelable {

    /**
     * Android looks up CREATOR by name to rebuild the object from a Parcel.
     */
    public static final Creator<AiEyeRecordListRequest> CREATOR = new Creator<AiEyeRecordListRequest>() {
        @Override
        public AiEyeRecordListRequest createFromParcel(Parcel in) {
            return new AiEyeRecordListRequest(in);
        }

        @Override
        public AiEyeRecordListRequest[] newArray(int size) {
            return new AiEyeRecordListRequest[size];
        }
    };

    private int algType;
    private String algTypeName;
    private String dayOrMonth;
    private int type;
    private String pjId;

    public int getAlgType() {
        return algType;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public String getAlgTypeName() {
        return algTypeName;
    }

    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }

    public String getDayOrMonth() {
        return dayOrMonth;
    }

    public void setDayOrMonth(String dayOrMonth) {
        this.dayOrMonth = dayOrMonth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    /**
     * Leaves algType and type at 0 and the strings null; callers fill values through the setters.
     */
    public AiEyeRecordListRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(algType);
        dest.writeString(algTypeName);
        dest.writeString(dayOrMonth);
        dest.writeInt(type);
        dest.writeString(pjId);
    }

    /**
     * Reads must mirror writeToParcel exactly. Swapping two reads of the same type, such as
     * dayOrMonth and algTypeName, would mix values silently with no error.
     */
    protected AiEyeRecordListRequest(Parcel in) {
        algType = in.readInt();
        algTypeName = in.readString();
        dayOrMonth = in.readString();
        type = in.readInt();
        pjId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
