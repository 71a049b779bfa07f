/*
 * Response model for video devices grouped under one platform, holding a list of cameras. The
 * nested DevicesBean is Parcelable so a single camera can go through an Android Parcel.
 * VideoDeviceLineEnum maps the online or offline int code to a label.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class VideoDeviceData extends BaseData {

    private String platformId;
    private String platformName;
    private String unitUuid;
    private String extend;
    private String projectId;
    /**
     * Stays null until set. Callers must check for null before iterating.
     */
    private List<DevicesBean> devices;

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getUnitUuid() {
        return unitUuid;
    }

    public void setUnitUuid(String unitUuid) {
        this.unitUuid = unitUuid;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    /**
     * One camera entry. writeToParcel and the Parcel constructor must read and write the same
     * fields in the same order, because a Parcel holds no field names. If one side changes and the
     * other doesn't, later values are read into the wrong fields.
     */
    public static class DevicesBean implements Parcelable{

        private int onlineStatus;
        private String deviceVideoUuid;
        private String cameraTypeName;
        private String lastOnlineTime;
        private String platformName;
        private int priority;
        private int projectId;
        private String cameraName;
        private int cameraType;

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getDeviceVideoUuid() {
            return deviceVideoUuid;
        }

        public void setDeviceVideoUuid(String deviceVideoUuid) {
            this.deviceVideoUuid = deviceVideoUuid;
        }

        public String getCameraTypeName() {
            return cameraTypeName;
        }

        public void setCameraTypeName(String cameraTypeName) {
            this.cameraTypeName = cameraTypeName;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public void setLastOnlineTime(String lastOnlineTime) {
            this.lastOnlineTime = lastOnlineTime;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public int getCameraType() {
            return cameraType;
        }

        public void setCameraType(int cameraType) {
            this.cameraType = cameraType;
        }


        /**
         * Returning 0 declares that the bean contains no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is onlineStatus, four strings, priority, projectId, cameraName,
         * cameraType. Null strings are allowed, since Parcel.writeString records null and
         * readString gives it back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.onlineStatus);
            dest.writeString(this.deviceVideoUuid);
            dest.writeString(this.cameraTypeName);
            dest.writeString(this.lastOnlineTime);
            dest.writeString(this.platformName);
            dest.writeInt(this.priority);
            dest.writeInt(this.projectId);
            dest.writeString(this.cameraName);
            dest.writeInt(this.cameraType);
        }

        public DevicesBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. It is protected, so outside
         * code creates instances through CREATOR.
         */
        protected DevicesBean(Parcel in) {
            this.onlineStatus = in.readInt();
            this.deviceVideoUuid = in.readString();
            this.cameraTypeName = in.readString();
            this.lastOnlineTime = in.readString();
            this.platformName = in.readString();
            this.priority = in.readInt();
            this.projectId = in.readInt();
            this.cameraName = in.readString();
            this.cameraType = in.readInt();
        }

        /**
         * Android looks up this public static field by name to rebuild DevicesBean objects and
         * arrays from a Parcel. Removing or renaming it breaks unparcelling.
         */
        public static final Creator<DevicesBean> CREATOR = new Creator<DevicesBean>() {
            @Override
            public DevicesBean createFromParcel(Parcel source) {
                return new DevicesBean(source);
            }

            @Override
            public DevicesBean[] newArray(int size) {
                return new DevicesBean[size];
            }
        };
    }


    public enum VideoDeviceLineEnum {

        ONLINE(0, "在线"), //0：摄像机在线；1：摄像机离线
        OFFLINE(1, "离线");

        private VideoDeviceLineEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        private int value;
        private String strName;

        public String strName() {
            return this.strName;
        }


        public int value() {
            return this.value;
        }

        /**
         * Searches all constants linearly for a matching code. An unknown code returns null, not a
         * default: getVauleOf(2) returns null, so callers must handle that before calling
         * strName().
         */
        public static VideoDeviceLineEnum getVauleOf(int value) {
            VideoDeviceLineEnum[] ts = values();
            for (VideoDeviceLineEnum vdle : ts) {
                if (value == vdle.value()) {
                    return vdle;
                }
            }
            return null;
        }
    }
}
