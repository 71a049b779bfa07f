/*
 * Parcelable schedule detail that travels between screens; the edit screen reads it from the
 * extras under Constant.DATA. writeToParcel and the Parcel constructor must keep the same field
 * order: three ints and strings mixed, then two longs, then the two string lists. Reordering one
 * side only would misread every field after the change.
 */
package cn.dorbetec.zz.oa.data.crm.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleDetailData implements Parcelable {
    /**
     * 1-based position in R.array.schedule_share_type, as the edit screen stores it. A new
     * schedule gets 1.
     */
    private int scheduleType;
    /**
     * 1-based position in R.array.schedule_remind_date. A new schedule gets 1.
     */
    private int reminderType;
    private String createId;
    /**
     * The edit screen sends the id only when it is above 0, so the default 0 marks a schedule not
     * yet saved.
     */
    private int id;
    private String topic;
    /**
     * Epoch milliseconds. The edit screen shows it as yyyy-MM-dd HH:mm and sends it as a decimal
     * string.
     */
    private long startTime;
    private long endTime;
    /** The summaries written for the schedule, and the names of the customers it concerns. */
    private java.util.List<String> summaries;
    private java.util.List<String> customers;

    public java.util.List<String> getSummaries() {
        return summaries;
    }

    public void setSummaries(java.util.List<String> summaries) {
        this.summaries = summaries;
    }

    public java.util.List<String> getCustomers() {
        return customers;
    }

    public void setCustomers(java.util.List<String> customers) {
        this.customers = customers;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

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

    /**
     * Reads the fields in exactly the order writeToParcel writes them, one read per write.
     */
    protected ScheduleDetailData(Parcel in) {
        scheduleType = in.readInt();
        reminderType = in.readInt();
        createId = in.readString();
        id = in.readInt();
        topic = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        // createStringArrayList gives null when writeStringList was handed null, so a null list
        // stays null after the round trip rather than becoming empty.
        summaries = in.createStringArrayList();
        customers = in.createStringArrayList();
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
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scheduleType);
        dest.writeInt(reminderType);
        dest.writeString(createId);
        dest.writeInt(id);
        dest.writeString(topic);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeStringList(summaries);
        dest.writeStringList(customers);
    }

}
