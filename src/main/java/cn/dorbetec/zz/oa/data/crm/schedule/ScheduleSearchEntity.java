package cn.dorbetec.zz.oa.data.crm.schedule;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The schedule filter handed to the search screen and back. No caller reads a field of it yet.
 */
public class ScheduleSearchEntity implements Parcelable {

    public ScheduleSearchEntity() {
    }

    protected ScheduleSearchEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
