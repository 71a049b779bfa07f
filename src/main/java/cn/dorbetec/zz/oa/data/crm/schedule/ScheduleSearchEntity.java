/*
 * Two-field Parcelable. writeToParcel writes the keyword and then the type, and the Parcel
 * constructor reads them back in that same order, which both sides must keep.
 */
package cn.dorbetec.zz.oa.data.crm.schedule;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The schedule filter handed to the search screen and back: a keyword of the topic and the
 * schedule type (1-based index of R.array.schedule_share_type; 0 for any).
 */
public class ScheduleSearchEntity implements Parcelable {

    /**
     * Null until set; writeString and readString carry a null through the parcel unchanged.
     */
    private String keyword;
    /**
     * A new entity starts at 0, which means no type filter. Type 2 would be the second entry of
     * the array.
     */
    private int scheduleType;

    public ScheduleSearchEntity() {
    }

    protected ScheduleSearchEntity(Parcel in) {
        keyword = in.readString();
        scheduleType = in.readInt();
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeInt(scheduleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduleSearchEntity> CREATOR = new Creator<ScheduleSearchEntity>() {
        @Override
        public ScheduleSearchEntity createFromParcel(Parcel in) {
            return new ScheduleSearchEntity(in);
        }

        @Override
        public ScheduleSearchEntity[] newArray(int size) {
            return new ScheduleSearchEntity[size];
        }
    };
}
