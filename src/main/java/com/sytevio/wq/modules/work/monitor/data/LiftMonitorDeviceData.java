/*
 * Carries one lift monitoring device between Android components by flattening its six fields into
 * a Parcel and rebuilding them in the same order. Callers either use the no-argument constructor
 * and setters, or receive an instance rebuilt through CREATOR. The write order in writeToParcel
 * and the read order in the Parcel constructor must stay the same, because the Parcel has no field
 * names, only a sequence of values.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.sytevio.wq.data.BaseData;

public class LiftMonitorDeviceData extends BaseData implements Parcelable {
    public LiftMonitorDeviceData() {
    }

    private int cage;
    private int deviceId;
    private String deviceName;
    private String deviceSn;
    private int deviceType;
    private String projectId;

    public int getCage() {
        return cage;
    }

    public void setCage(int cage) {
        this.cage = cage;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors or other special objects
        // needing flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each int is boxed to Integer here, so the matching reads come back as non-null Integer
        // and the unboxing casts below cannot hit null; a null String is written as a null value
        // and reads back as null.
        dest.writeValue(cage);
        dest.writeValue(deviceId);
        dest.writeValue(deviceName);
        dest.writeValue(deviceSn);
        dest.writeValue(deviceType);
        dest.writeValue(projectId);
    }

    protected LiftMonitorDeviceData(Parcel in) {
        // Reads must follow exactly cage, deviceId, deviceName, deviceSn, deviceType, projectId;
        // swapping two lines would cast a String to Integer, or the reverse, and throw
        // ClassCastException.
        cage = (Integer) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
        deviceId = (Integer) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
        deviceName = (String) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
        deviceSn = (String) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
        deviceType = (Integer) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
        projectId = (String) in.readValue(LiftMonitorDeviceData.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this static CREATOR field by name to rebuild single
     * objects and typed arrays.
     */
    public static final Creator<LiftMonitorDeviceData> CREATOR = new Creator<LiftMonitorDeviceData>() {
        @Override
        public LiftMonitorDeviceData createFromParcel(Parcel in) {
            return new LiftMonitorDeviceData(in);
        }

        @Override
        public LiftMonitorDeviceData[] newArray(int size) {
            return new LiftMonitorDeviceData[size];
        }
    };
}
