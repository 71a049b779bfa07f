/*
 * Parcelable record of an alarm push: alarm text, camera, algorithm, capture and input times,
 * image URLs, read flag, and company and project fields. It can therefore travel in an Intent or
 * Bundle. The Parcel constructor and writeToParcel handle the same eighteen fields in the same
 * order. Adding, removing or reordering a field in one of them without the other makes every later
 * field read from the wrong slot.
 */
package cn.dorbetec.zz.ai.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AiEyePushData implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<AiEyePushData> CREATOR = new Creator<AiEyePushData>() {
        @Override
        public AiEyePushData createFromParcel(Parcel in) {
            return new AiEyePushData(in);
        }

        @Override
        public AiEyePushData[] newArray(int size) {
            return new AiEyePushData[size];
        }
    };
    /**
     * msgId is a boxed Long so it can be null, unlike the primitive longs capTime and inputDate.
     */
    private Long msgId;
    private String alarmId;
    private String alarmMsg;
    private String cameraId;
    private String cameraName;
    private String algType;
    private String algTypeName;
    private long capTime;
    private String picUrl;
    private String logoUrlForCell;
    private int read;
    private String companyId;
    private int type;
    private String projectId;
    private long inputDate;
    private String pname;
    private String companyName;
    private String mid;

    /**
     * Sets msgId to null explicitly. The other fields keep their defaults: 0 for numbers, null for
     * strings.
     */
    public AiEyePushData() {
        msgId = null;
    }

    protected AiEyePushData(Parcel in) {
        // readValue pairs with writeValue in writeToParcel; writeValue writes a type tag first, so
        // a null msgId survives the round trip.
        msgId = (Long) in.readValue(Long.class.getClassLoader());
        alarmId = in.readString();
        alarmMsg = in.readString();
        cameraId = in.readString();
        cameraName = in.readString();
        algType = in.readString();
        algTypeName = in.readString();
        // capTime and inputDate are primitive longs, so each readLong must line up with a
        // writeLong at the same position.
        capTime = in.readLong();
        picUrl = in.readString();
        logoUrlForCell = in.readString();
        // read and type are plain ints and are 0 when never set.
        read = in.readInt();
        companyId = in.readString();
        type = in.readInt();
        projectId = in.readString();
        inputDate = in.readLong();
        pname = in.readString();
        companyName = in.readString();
        mid = in.readString();
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getAlgType() {
        return algType;
    }

    public void setAlgType(String algType) {
        this.algType = algType;
    }

    public String getAlgTypeName() {
        return algTypeName;
    }

    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }

    public long getCapTime() {
        return capTime;
    }

    public void setCapTime(long capTime) {
        this.capTime = capTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLogoUrlForCell() {
        return logoUrlForCell;
    }

    public void setLogoUrlForCell(String logoUrlForCell) {
        this.logoUrlForCell = logoUrlForCell;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong because msgId may be null. Unboxing a null Long
        // for writeLong would throw NullPointerException.
        dest.writeValue(msgId);
        dest.writeString(alarmId);
        dest.writeString(alarmMsg);
        dest.writeString(cameraId);
        dest.writeString(cameraName);
        dest.writeString(algType);
        dest.writeString(algTypeName);
        dest.writeLong(capTime);
        dest.writeString(picUrl);
        dest.writeString(logoUrlForCell);
        dest.writeInt(read);
        dest.writeString(companyId);
        dest.writeInt(type);
        dest.writeString(projectId);
        dest.writeLong(inputDate);
        dest.writeString(pname);
        dest.writeString(companyName);
        dest.writeString(mid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
