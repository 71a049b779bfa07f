/*
 * Holds the real-time monitor summary for a project: alarm, warning and violation counts, an
 * online rate, and one DeviceListBean per crane with status, summed load, alarm count and photo
 * URL. Only setDeviceList guards against null, by replacing it with an empty list. The getter has
 * no guard, so getDeviceList returns null until the setter has been called at least once.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class TcProjectRealMonitorData {


    private int alarmNum;//报警
    private int warnNum;//预警
    private int illegalNum;//违规
    /**
     * The online rate is a float set as given; nothing in this class limits its range or scale.
     */
    private float onlineRate;
    private List<DeviceListBean> deviceList;

    public float getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(float onlineRate) {
        this.onlineRate = onlineRate;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getWarnNum() {
        return warnNum;
    }

    public void setWarnNum(int warnNum) {
        this.warnNum = warnNum;
    }

    public int getIllegalNum() {
        return illegalNum;
    }

    public void setIllegalNum(int illegalNum) {
        this.illegalNum = illegalNum;
    }

    /**
     * Unlike the lazy getters in the sibling data classes, this returns the field as it stands,
     * which is null on a new instance.
     */
    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * A null argument becomes a new empty ArrayList, so after any call to this setter the getter
     * never returns null. Each such empty list is a separate instance.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList == null ? new ArrayList<DeviceListBean>() : deviceList;
    }

    public static class DeviceListBean {
        private int deviceId;
        private String deviceName;
        /**
         * status is a boxed Integer, so an absent status stays null. Comparing it with an int
         * unboxes it and throws NullPointerException when it is null.
         */
        private Integer status;
        private float sumLoad;
        private int sumAlarm;
        private String photoUrl;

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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public float getSumLoad() {
            return sumLoad;
        }

        public void setSumLoad(float sumLoad) {
            this.sumLoad = sumLoad;
        }

        public int getSumAlarm() {
            return sumAlarm;
        }

        public void setSumAlarm(int sumAlarm) {
            this.sumAlarm = sumAlarm;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
