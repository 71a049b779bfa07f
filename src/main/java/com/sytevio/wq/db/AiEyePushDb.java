/*
 * Holds one pushed camera alarm, and it can be passed between Android components through a Parcel.
 * It carries the alarm id and text, the camera, the algorithm type and name, the capture time, two
 * screenshot URLs, a read flag, company and project data, the notice time and the recipient. The
 * Parcel constructor reads the 18 fields in exactly the order writeToParcel writes them, so any
 * field added or moved must change in both places.
 */
package com.sytevio.wq.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.wq.data.BaseData;

public class AiEyePushDb extends BaseData implements Parcelable {

    /**
     * Boxed so it can be null (no id yet); writeValue and readValue carry that null across a
     * Parcel, which a plain writeLong could not.
     */
    private Long msgId = null;
    private String alarmId;//提醒信息的id
    private String alarmMsg;//提醒信息内容
    private String cameraId;//摄像头的id
    private String cameraName;//摄像头名字
    private String algType;//提醒类型算法
    private String algTypeName;//提醒类型算法名字
    /** 接受时间 */
    private long capTime;
    private String picUrl;//设备截图（原图）
    private String logoUrlForCell;//设备截图
    /** 是否已读 */
    private int read;

    private String companyId;
    /** 提醒类型 */
    private int type;
    private String projectId;


    /**
     * Leaves msgId null, strings null and the numeric fields at 0.
     */
    public AiEyePushDb() {
    }


    /**
     * Sets all 18 fields, including inputDate, pname, companyName and mid, which are declared
     * after this constructor; the argument order matches the field order.
     */
    public AiEyePushDb(Long msgId, String alarmId, String alarmMsg, String cameraId, String cameraName, String algType, String algTypeName, long capTime, String picUrl, String logoUrlForCell,
                       int read, String companyId, int type, String projectId, long inputDate, String pname, String companyName, String mid) {
        this.msgId = msgId;
        this.alarmId = alarmId;
        this.alarmMsg = alarmMsg;
        this.cameraId = cameraId;
        this.cameraName = cameraName;
        this.algType = algType;
        this.algTypeName = algTypeName;
        this.capTime = capTime;
        this.picUrl = picUrl;
        this.logoUrlForCell = logoUrlForCell;
        this.read = read;
        this.companyId = companyId;
        this.type = type;
        this.projectId = projectId;
        this.inputDate = inputDate;
        this.pname = pname;
        this.companyName = companyName;
        this.mid = mid;
    }
    /** 通知时间 */
    private long inputDate;
    private String pname;
    private String companyName;
    /** 通知人 */
    private String mid;

    /**
     * Must mirror writeToParcel step for step. A string read where a long or int was written would
     * shift every later value and fill the fields with the wrong data.
     */
    protected AiEyePushDb(Parcel in) {
        // readValue returns either null or a Long, matching the type-tagged writeValue used for
        // msgId.
        msgId = (Long) in.readValue(Long.class.getClassLoader());
        alarmId = in.readString();
        alarmMsg = in.readString();
        cameraId = in.readString();
        cameraName = in.readString();
        algType = in.readString();
        algTypeName = in.readString();
        // Like read, type and inputDate, this is a primitive read whose position must match its
        // writeLong or writeInt.
        capTime = in.readLong();
        picUrl = in.readString();
        logoUrlForCell = in.readString();
        read = in.readInt();
        companyId = in.readString();
        type = in.readInt();
        projectId = in.readString();
        inputDate = in.readLong();
        pname = in.readString();
        companyName = in.readString();
        mid = in.readString();
    }


    /**
     * Returns null when no id was set or when a null id was parcelled.
     */
    public Long getMsgId() {
        return this.msgId;
    }
    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }
    public String getAlarmId() {
        return this.alarmId;
    }
    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }
    public String getAlarmMsg() {
        return this.alarmMsg;
    }
    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }
    public String getCameraId() {
        return this.cameraId;
    }
    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }
    public String getCameraName() {
        return this.cameraName;
    }
    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
    public String getAlgType() {
        return this.algType;
    }
    public void setAlgType(String algType) {
        this.algType = algType;
    }
    public String getAlgTypeName() {
        return this.algTypeName;
    }
    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }
    public long getCapTime() {
        return this.capTime;
    }
    public void setCapTime(long capTime) {
        this.capTime = capTime;
    }
    public String getPicUrl() {
        return this.picUrl;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public String getLogoUrlForCell() {
        return this.logoUrlForCell;
    }
    public void setLogoUrlForCell(String logoUrlForCell) {
        this.logoUrlForCell = logoUrlForCell;
    }
    public int getRead() {
        return this.read;
    }
    public void setRead(int read) {
        this.read = read;
    }
    public String getCompanyId() {
        return this.companyId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getProjectId() {
        return this.projectId;
    }
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
    public long getInputDate() {
        return this.inputDate;
    }
    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }
    public String getPname() {
        return this.pname;
    }
    public void setPname(String pname) {
        this.pname = pname;
    }
    public String getCompanyName() {
        return this.companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getMid() {
        return this.mid;
    }
    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null msgId survives the round trip.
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

    /**
     * Android unparcels through this public static CREATOR field; newArray lets the framework
     * build typed arrays when it reads lists or arrays of this class.
     */
    public static final Creator<AiEyePushDb> CREATOR = new Creator<AiEyePushDb>() {
        @Override
        public AiEyePushDb createFromParcel(Parcel in) {
            return new AiEyePushDb(in);
        }

        @Override
        public AiEyePushDb[] newArray(int size) {
            return new AiEyePushDb[size];
        }
    };
}
