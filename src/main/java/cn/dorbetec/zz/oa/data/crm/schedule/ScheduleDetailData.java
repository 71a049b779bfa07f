package cn.dorbetec.zz.oa.data.crm.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleDetailData implements Parcelable {
    private int scheduleType;
    private int reminderType;
    private String createId;

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public ScheduleDetailData() {
    }

    protected ScheduleDetailData(Parcel in) {
        scheduleType = in.readInt();
        reminderType = in.readInt();
        createId = in.readString();
    }

    public static final Creator<ScheduleDetailData> CREATOR = new Creator<ScheduleDetailData>() {
        @Override
        public ScheduleDetailData createFromParcel(Parcel in) {
            return new ScheduleDetailData(in);
        }

        @Override
        public ScheduleDetailData[] newArray(int size) {
            return new ScheduleDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scheduleType);
        dest.writeInt(reminderType);
        dest.writeString(createId);
    }

}
