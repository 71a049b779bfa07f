/*
 * Carries one monitored device's record between Android components: its identity, per-cage monitor
 * device maps, driver and face-device lists, unit, model and date strings, and four face-device
 * strings, all as plain fields with getters and setters. Parcelable marshalling writes every field
 * in a fixed order in writeToParcel. The same order is read back in the Parcel constructor, which
 * CREATOR calls, and in readFromParcel. The two nested Parcelable classes hold the list entries
 * and are rebuilt through their own CREATOR objects. Field order is the only link between writing
 * and reading, so all three places must change together.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 监控平台请求响应Data
 */
public class LiftMonitorRequest implements Parcelable {

    /**
     * specialWorkPermit : 考证号
     * cage : 0  //驾驶舱标识(0: 左、单驾驶舱,1: 右)
     * deviceName : SC200/200
     * workerId : 人员12自增ID
     * installUnit : 安装单位
     * singleCageMonitorDevice : {"deviceSn":"5DE0D555DBF2B004"}
     * driverIdCard : 身份证号码
     * specModel : 54
     * enterTime : 2020-05-21 15:53:50
     * monitorUnit : 监测单位
     * code : 601BD0CF153BBFA00CDACCA39344C38CEECF5199497DBB0C3FCBF0916A89C097
     * disassemblingUnit : 拆卸单位
     * filingNo : 备案号
     * acceptanceDate : 验收日期
     * driverName : 司机名称
     * producerUnit : 生产厂家
     * propertyUnit : 产权单位
     * deviceId : 设备12自增ID
     * monitorDate : 2020-05-26 00:00:00
     * disassemblingDate : 拆卸日期
     * capability : 能力
     */
    //监控设备ID
    private Integer deviceId ;
    //设备类型
    private int deviceType;
    /**
     * Kept as an opaque string; it is written and read with writeString, so null passes through a
     * parcel unchanged.
     */
    private String code;
    //设备名称
    private String deviceName ;
    //备案号
    private String filingNo;
    /**
     * Held as text and never parsed, so whatever format the setter receives is what a parcel round
     * trip returns.
     */
    private String enterTime;
    /**
     * Declared as HashMap rather than Map because writeSerializable needs a Serializable value,
     * and readSerializable's result is cast back to HashMap; a null map is allowed.
     */
    private HashMap<String, String> singleCageMonitorDevice;// 单驾驶舱设备
    //左驾驶舱
    private HashMap<String, String> leftCageMonitorDevice;
    //右驾驶舱
    private HashMap<String, String> rightCageMonitorDevice;
    /**
     * Null and empty lists stay distinct across a parcel: writeTypedList writes -1 for null and
     * createTypedArrayList turns that back into null, while an empty list comes back as a new
     * empty ArrayList.
     */
    private List<LiftMonitorRequest.DriverDetailQueries> driverDetailQueries;
    //AI设备信息
    private List<DeviceFaceDetailQueries>  deviceFaceDetailQueries;

    /**
     * These unit, model and capability values are stored as plain strings with no checks, and any
     * of them may be null.
     */
    private String propertyUnit;
    private String installUnit;
    private String producerUnit;
    private String specModel;
    private String capability;
    private String monitorUnit;
    private String disassemblingUnit;
    //验收日期
    private String acceptanceDate;
    //备案日期
    private String monitorDate;
    //拆卸日期
    private String disassemblingDate;

    //AI Start
    @Getter
    @Setter
    private String faceDeviceSn;
    /**
     * Like faceDeviceSn, these fields get Lombok-generated getters and setters instead of
     * hand-written ones. All four face-device strings are written last in the parcel.
     */
    @Getter
    @Setter
    private String faceInstallTime;
    @Getter
    @Setter
    private String faceSupplyId;
    @Getter
    @Setter
    private String faceSupplyName;
    //AI End

    public Integer getDeviceId() {
        // May return null, since the field is a boxed Integer that is only set through the setter
        // or a parcel.
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Primitive, so it reads 0 until a setter or a parcel assigns it.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getFilingNo() {
        return filingNo;
    }

    public void setFilingNo(String filingNo) {
        this.filingNo = filingNo;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public HashMap<String, String> getSingleCageMonitorDevice() {
        // Returns the stored map itself, so a caller's changes to it show up in this object and in
        // the next parcel it writes.
        return singleCageMonitorDevice;
    }

    public void setSingleCageMonitorDevice(HashMap<String, String> singleCageMonitorDevice) {
        this.singleCageMonitorDevice = singleCageMonitorDevice;
    }

    public HashMap<String, String> getLeftCageMonitorDevice() {
        return leftCageMonitorDevice;
    }

    public void setLeftCageMonitorDevice(HashMap<String, String> leftCageMonitorDevice) {
        this.leftCageMonitorDevice = leftCageMonitorDevice;
    }

    public HashMap<String, String> getRightCageMonitorDevice() {
        return rightCageMonitorDevice;
    }

    public void setRightCageMonitorDevice(HashMap<String, String> rightCageMonitorDevice) {
        this.rightCageMonitorDevice = rightCageMonitorDevice;
    }

    public String getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(String propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public String getInstallUnit() {
        return installUnit;
    }

    public void setInstallUnit(String installUnit) {
        this.installUnit = installUnit;
    }

    public String getProducerUnit() {
        return producerUnit;
    }

    public void setProducerUnit(String producerUnit) {
        this.producerUnit = producerUnit;
    }

    public String getSpecModel() {
        return specModel;
    }

    public void setSpecModel(String specModel) {
        this.specModel = specModel;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getMonitorUnit() {
        return monitorUnit;
    }

    public void setMonitorUnit(String monitorUnit) {
        this.monitorUnit = monitorUnit;
    }

    public String getDisassemblingUnit() {
        return disassemblingUnit;
    }

    public void setDisassemblingUnit(String disassemblingUnit) {
        this.disassemblingUnit = disassemblingUnit;
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public String getMonitorDate() {
        return monitorDate;
    }

    public void setMonitorDate(String monitorDate) {
        this.monitorDate = monitorDate;
    }

    public String getDisassemblingDate() {
        return disassemblingDate;
    }

    public void setDisassemblingDate(String disassemblingDate) {
        this.disassemblingDate = disassemblingDate;
    }

    /**
     * The list is shared, not copied; adding entries through the returned reference changes what
     * writeToParcel sends.
     */
    public List<DriverDetailQueries> getDriverDetailQueries() {
        return driverDetailQueries;
    }

    public void setDriverDetailQueries(List<DriverDetailQueries> driverDetailQueries) {
        this.driverDetailQueries = driverDetailQueries;
    }

    public List<DeviceFaceDetailQueries> getDeviceFaceDetailQueries() {
        return deviceFaceDetailQueries;
    }

    public void setDeviceFaceDetailQueries(List<DeviceFaceDetailQueries> deviceFaceDetailQueries) {
        this.deviceFaceDetailQueries = deviceFaceDetailQueries;
    }

    /**
     * Leaves every reference field null and deviceType 0. It is needed because declaring the
     * Parcel constructor removes the implicit no-argument one.
     */
    public LiftMonitorRequest(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt so that a null deviceId is written as a null
        // marker and comes back as null. Unboxing a null Integer for writeInt would throw.
        dest.writeValue(this.deviceId);
        dest.writeInt(this.deviceType);
        dest.writeString(this.code);
        dest.writeString(this.deviceName);
        dest.writeString(this.filingNo);
        dest.writeString(this.enterTime);
        // Each map is written with Java serialization, so every key and value must be
        // serializable; String keys and values are.
        dest.writeSerializable(this.singleCageMonitorDevice);
        dest.writeSerializable(this.leftCageMonitorDevice);
        dest.writeSerializable(this.rightCageMonitorDevice);
        // Each element is written through its own writeToParcel; reading needs that element
        // class's CREATOR, as the read side shows.
        dest.writeTypedList(this.driverDetailQueries);
        dest.writeTypedList(this.deviceFaceDetailQueries);
        dest.writeString(this.propertyUnit);
        dest.writeString(this.installUnit);
        dest.writeString(this.producerUnit);
        dest.writeString(this.specModel);
        dest.writeString(this.capability);
        dest.writeString(this.monitorUnit);
        dest.writeString(this.disassemblingUnit);
        dest.writeString(this.acceptanceDate);
        dest.writeString(this.monitorDate);
        dest.writeString(this.disassemblingDate);
        // The face-device strings close the parcel. A new field must go at the same position here,
        // in readFromParcel and in the Parcel constructor, or every later field reads the wrong
        // bytes.
        dest.writeString(this.faceDeviceSn);
        dest.writeString(this.faceInstallTime);
        dest.writeString(this.faceSupplyId);
        dest.writeString(this.faceSupplyName);
    }

    /**
     * Refills an existing object in the exact order writeToParcel used, doing the same reads as
     * the Parcel constructor. It is not part of the Parcelable interface, so it runs only when
     * callers invoke it.
     */
    public void readFromParcel(Parcel source) {
        // Integer's class loader is handed to readValue to resolve the stored type; a null written
        // by writeValue comes back as null.
        this.deviceId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.deviceType = source.readInt();
        this.code = source.readString();
        this.deviceName = source.readString();
        this.filingNo = source.readString();
        this.enterTime = source.readString();
        // Unchecked cast from Serializable; a null map written earlier reads back as null, and a
        // non-HashMap value would fail here with ClassCastException.
        this.singleCageMonitorDevice = (HashMap<String, String>) source.readSerializable();
        this.leftCageMonitorDevice = (HashMap<String, String>) source.readSerializable();
        this.rightCageMonitorDevice = (HashMap<String, String>) source.readSerializable();
        // Nested CREATORs rebuild each entry. If the list was null when written, the field is null
        // again here.
        this.driverDetailQueries = source.createTypedArrayList(DriverDetailQueries.CREATOR);
        this.deviceFaceDetailQueries = source.createTypedArrayList(DeviceFaceDetailQueries.CREATOR);
        this.propertyUnit = source.readString();
        this.installUnit = source.readString();
        this.producerUnit = source.readString();
        this.specModel = source.readString();
        this.capability = source.readString();
        this.monitorUnit = source.readString();
        this.disassemblingUnit = source.readString();
        this.acceptanceDate = source.readString();
        this.monitorDate = source.readString();
        this.disassemblingDate = source.readString();
        this.faceDeviceSn = source.readString();
        this.faceInstallTime = source.readString();
        this.faceSupplyId = source.readString();
        this.faceSupplyName = source.readString();
    }

    /**
     * CREATOR.createFromParcel calls this to build a new instance from a parcel; its read order
     * must stay identical to writeToParcel.
     */
    protected LiftMonitorRequest(Parcel in) {
        this.deviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceType = in.readInt();
        this.code = in.readString();
        this.deviceName = in.readString();
        this.filingNo = in.readString();
        this.enterTime = in.readString();
        this.singleCageMonitorDevice = (HashMap<String, String>) in.readSerializable();
        this.leftCageMonitorDevice = (HashMap<String, String>) in.readSerializable();
        this.rightCageMonitorDevice = (HashMap<String, String>) in.readSerializable();
        this.driverDetailQueries = in.createTypedArrayList(DriverDetailQueries.CREATOR);
        this.deviceFaceDetailQueries = in.createTypedArrayList(DeviceFaceDetailQueries.CREATOR);
        this.propertyUnit = in.readString();
        this.installUnit = in.readString();
        this.producerUnit = in.readString();
        this.specModel = in.readString();
        this.capability = in.readString();
        this.monitorUnit = in.readString();
        this.disassemblingUnit = in.readString();
        this.acceptanceDate = in.readString();
        this.monitorDate = in.readString();
        this.disassemblingDate = in.readString();
        this.faceDeviceSn = in.readString();
        this.faceInstallTime = in.readString();
        this.faceSupplyId = in.readString();
        this.faceSupplyName = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field. Without it, reading a
     * LiftMonitorRequest back from a Parcel or Bundle fails.
     */
    public static final Creator<LiftMonitorRequest> CREATOR = new Creator<LiftMonitorRequest>() {
        @Override
        public LiftMonitorRequest createFromParcel(Parcel source) {
            return new LiftMonitorRequest(source);
        }

        @Override
        public LiftMonitorRequest[] newArray(int size) {
            // Only allocates an array of the given size filled with nulls; the caller fills the
            // slots.
            return new LiftMonitorRequest[size];
        }
    };

    /**
     * One driver entry in driverDetailQueries. Lombok generates accessors for all six fields. The
     * parcel order is workerId, driverName, driverIdCard, specialWorkPermit, driverPhoto and then
     * cage.
     */
    @Getter
    @Setter
    public static class DriverDetailQueries implements Parcelable {
        //人员12自增ID
        private String workerId;
        //司机名称
        private String driverName;
        //身份证号码
        private String driverIdCard;
        //考证号
        private String specialWorkPermit;
        private String driverPhoto;

        //驾驶舱标识
        private int cage;

        /**
         * Assigns all six fields directly, without null checks or validation.
         */
        public DriverDetailQueries(String workerId, String driverName, String driverIdCard, String specialWorkPermit, String driverPhoto, int cage) {
            this.workerId = workerId;
            this.driverName = driverName;
            this.driverIdCard = driverIdCard;
            this.specialWorkPermit = specialWorkPermit;
            this.driverPhoto = driverPhoto;
            this.cage = cage;
        }

        /**
         * Leaves every string null and cage 0.
         */
        public DriverDetailQueries() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.workerId);
            dest.writeString(this.driverName);
            dest.writeString(this.driverIdCard);
            dest.writeString(this.specialWorkPermit);
            dest.writeString(this.driverPhoto);
            // cage is written as an int after the five strings; reading it at any other position
            // would shift every string read after it.
            dest.writeInt(this.cage);
        }

        /**
         * Mirrors the Parcel constructor below and must keep the same read order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.workerId = source.readString();
            this.driverName = source.readString();
            this.driverIdCard = source.readString();
            this.specialWorkPermit = source.readString();
            this.driverPhoto = source.readString();
            this.cage = source.readInt();
        }

        /**
         * createTypedArrayList in the outer class reaches this constructor through CREATOR for
         * each list entry.
         */
        protected DriverDetailQueries(Parcel in) {
            this.workerId = in.readString();
            this.driverName = in.readString();
            this.driverIdCard = in.readString();
            this.specialWorkPermit = in.readString();
            this.driverPhoto = in.readString();
            this.cage = in.readInt();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList to rebuild
         * driverDetailQueries.
         */
        public static final Creator<DriverDetailQueries> CREATOR = new Creator<DriverDetailQueries>() {
            @Override
            public DriverDetailQueries createFromParcel(Parcel source) {
                return new DriverDetailQueries(source);
            }

            @Override
            public DriverDetailQueries[] newArray(int size) {
                return new DriverDetailQueries[size];
            }
        };
    }

    /**
     * One face-device entry in deviceFaceDetailQueries, with Lombok-generated accessors. Its
     * parcel order is cageName, deviceSn, installTime, supplyId, supplyName and then cage.
     */
    @Getter
    @Setter
    public static class DeviceFaceDetailQueries implements Parcelable {


        private String cageName;
        private String deviceSn;
        private String installTime;
        private String supplyId;
        private String supplyName;
        //驾驶舱标识(0: 左、单驾驶仓, 1: 右)
        private int cage;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cageName);
            dest.writeString(this.deviceSn);
            dest.writeString(this.installTime);
            dest.writeString(this.supplyId);
            dest.writeString(this.supplyName);
            // cage goes last as an int, matching the final readInt in both read paths.
            dest.writeInt(this.cage);
        }

        public void readFromParcel(Parcel source) {
            this.cageName = source.readString();
            this.deviceSn = source.readString();
            this.installTime = source.readString();
            this.supplyId = source.readString();
            this.supplyName = source.readString();
            this.cage = source.readInt();
        }

        /**
         * Needed because the Parcel constructor below removes the implicit no-argument
         * constructor. It leaves strings null and cage 0.
         */
        public DeviceFaceDetailQueries() {
        }

        protected DeviceFaceDetailQueries(Parcel in) {
            this.cageName = in.readString();
            this.deviceSn = in.readString();
            this.installTime = in.readString();
            this.supplyId = in.readString();
            this.supplyName = in.readString();
            this.cage = in.readInt();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList to rebuild
         * deviceFaceDetailQueries.
         */
        public static final Creator<DeviceFaceDetailQueries> CREATOR = new Creator<DeviceFaceDetailQueries>() {
            @Override
            public DeviceFaceDetailQueries createFromParcel(Parcel source) {
                return new DeviceFaceDetailQueries(source);
            }

            @Override
            public DeviceFaceDetailQueries[] newArray(int size) {
                return new DeviceFaceDetailQueries[size];
            }
        };
    }
}
