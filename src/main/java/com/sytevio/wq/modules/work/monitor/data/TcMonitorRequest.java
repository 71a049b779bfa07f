/*
 * Holds one tower crane's record for the monitor screens: its identity, supplier, hook and cockpit
 * video channels, responsible units, key dates and driver details, each as a plain field behind a
 * getter and setter. Callers fill an instance through the no-argument constructor and the setters.
 * writeToParcel flattens it and CREATOR rebuilds it through the protected Parcel constructor.
 * Those two methods must handle the fields in the same order and with matching write/read calls,
 * because a Parcel carries no field names. The four face recognition fields travel last, even
 * though they are declared before the video channel fields.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TcMonitorRequest implements Parcelable {

    /**
     * 塔机 ID
     */

    private Integer deviceId;
    /**
     * 塔吊编号
     */

    private String code;
    /**
     * 塔吊名称
     */

    private String deviceName;
    /**
     * 建案号
     */

    private String filingNo;
    /**
     * 进场时间
     */

    private String enterTime;
    /**
     * 供应商 ID
     */

    private Integer supplyId;
    /**
     * 供应商名称
     */

    private String supplyName;
    /**
     * 视频设备序列号
     */
    private String deviceSn;
    /**
     * 安装时间
     */
    private String installTime;

    /**
     * 人脸识别设备序列号
     */
    private String faceDeviceSn;
    /**
     * 人脸识别安装时间
     */
    private String faceInstallTime;
    /**
     * 人脸识别供应商 ID
     */
    private String faceSupplyId;
    /**
     * 人脸识别供应商名称
     */
    private String faceSupplyName;

    /**
     * 实时监控设备的 ID
     */
    private String hookPlatformId;

    /**
     * 实时监控通道 ID
     */
    private String hookVideoId;

    /**
     * 实时监控通道名称
     */
    private String hookVideoName;

    /**
     * 驾驶室监控设备的 ID
     */

    private String cockpitPlatformId;

    /**
     * 驾驶室监控通道 ID
     */

    private String cockpitVideoId;

    /**
     * 驾驶室监控通道名称
     */

    private String cockpitVideoName;

    /**
     * 产权单位
     */

    private String propertyUnit;

    /**
     * 安装单位
     */

    private String installUnit;

    /**
     * 制造商单位
     */

    private String producerUnit;

    /**
     * 规格型号
     */

    private String specModel;

    /**
     * 最大额定起重能力
     */

    private String capability;


    /**
     * 监控服务单位
     */
    private String monitorUnit;

    /**
     * 拆装单位
     */
    private String disassemblingUnit;

    /**
     * 验收时间
     */
    private String acceptanceDate;

    /**
     * 监控时间
     */
    private String monitorDate;

    /**
     * 拆卸时间
     */
    private String disassemblingDate;

    /**
     * 司机信息:司机
     */

    private String workerId;
    /**
     * 司机信息:司机
     */
    private String driverName;
    /**
     * 司机信息:身份证
     */
    private String driverIdCard;
    /**
     * 司机信息:特种作业证号
     */
    private String specialWorkPermit;
    /**
     * 司机信息:头像Id
     */
    private String driverPhoto;

    /**
     * The face recognition fields are all Strings, supplier ID included, unlike the Integer
     * supplyId. In the parcel they come after the driver fields, not in declaration order.
     */
    public String getFaceDeviceSn() {
        return faceDeviceSn;
    }

    public void setFaceDeviceSn(String faceDeviceSn) {
        this.faceDeviceSn = faceDeviceSn;
    }

    public String getFaceInstallTime() {
        return faceInstallTime;
    }

    public void setFaceInstallTime(String faceInstallTime) {
        this.faceInstallTime = faceInstallTime;
    }

    public String getFaceSupplyId() {
        return faceSupplyId;
    }

    public void setFaceSupplyId(String faceSupplyId) {
        this.faceSupplyId = faceSupplyId;
    }

    public String getFaceSupplyName() {
        return faceSupplyName;
    }

    public void setFaceSupplyName(String faceSupplyName) {
        this.faceSupplyName = faceSupplyName;
    }

    /**
     * The result is a boxed Integer. It is null when the ID was never set or when null was
     * parcelled, so unboxing it into an int throws NullPointerException.
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * This overload accepts null. Java's overload resolution sends setSupplyId(null) here, because
     * null cannot match the int version further down.
     */
    public void setSupplyId(Integer supplyId) {
        this.supplyId = supplyId;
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

    /**
     * Like getDeviceId, this can return null, so callers must check before unboxing.
     */
    public Integer getSupplyId() {
        return supplyId;
    }

    /**
     * A call with a primitive, such as setSupplyId(5), resolves to this overload because an exact
     * primitive match is preferred over boxing. Both overloads end in the same Integer field.
     */
    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getHookPlatformId() {
        return hookPlatformId;
    }

    public void setHookPlatformId(String hookPlatformId) {
        this.hookPlatformId = hookPlatformId;
    }

    public String getHookVideoId() {
        return hookVideoId;
    }

    public void setHookVideoId(String hookVideoId) {
        this.hookVideoId = hookVideoId;
    }

    public String getHookVideoName() {
        return hookVideoName;
    }

    public void setHookVideoName(String hookVideoName) {
        this.hookVideoName = hookVideoName;
    }

    public String getCockpitPlatformId() {
        return cockpitPlatformId;
    }

    public void setCockpitPlatformId(String cockpitPlatformId) {
        this.cockpitPlatformId = cockpitPlatformId;
    }

    public String getCockpitVideoId() {
        return cockpitVideoId;
    }

    public void setCockpitVideoId(String cockpitVideoId) {
        this.cockpitVideoId = cockpitVideoId;
    }

    public String getCockpitVideoName() {
        return cockpitVideoName;
    }

    public void setCockpitVideoName(String cockpitVideoName) {
        this.cockpitVideoName = cockpitVideoName;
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

    public String getDisassemblingUnit() {
        return disassemblingUnit;
    }

    /**
     * The acceptance, monitor and disassembling dates are stored as the strings given, and nothing
     * in this class parses or checks their format.
     */
    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public String getMonitorDate() {
        return monitorDate;
    }

    public String getDisassemblingDate() {
        return disassemblingDate;
    }

    public void setMonitorUnit(String monitorUnit) {
        this.monitorUnit = monitorUnit;
    }

    public void setDisassemblingUnit(String disassemblingUnit) {
        this.disassemblingUnit = disassemblingUnit;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public void setMonitorDate(String monitorDate) {
        this.monitorDate = monitorDate;
    }

    public void setDisassemblingDate(String disassemblingDate) {
        this.disassemblingDate = disassemblingDate;
    }

    /**
     * workerId is a String here, while TowerDriverData keeps an int workerId, so copying a chosen
     * driver into this request needs a conversion.
     */
    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getSpecialWorkPermit() {
        return specialWorkPermit;
    }

    public void setSpecialWorkPermit(String specialWorkPermit) {
        this.specialWorkPermit = specialWorkPermit;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    /**
     * The Parcel constructor is protected, so this is the public way to create an instance. Every
     * field starts null until a setter runs.
     */
    public TcMonitorRequest() {

    }

    /**
     * Returning 0 declares that no file descriptors are written; the fields are only Strings and
     * Integers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence below is the wire layout, and the Parcel constructor reads it back
     * positionally. A field added here must be read at the same position there, or every later
     * field receives its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Integer round-trips as null.
        // writeInt would need unboxing and would throw on null.
        dest.writeValue(this.deviceId);
        dest.writeString(this.code);
        dest.writeString(this.deviceName);
        dest.writeString(this.filingNo);
        dest.writeString(this.enterTime);
        // supplyId uses writeValue for the same reason as deviceId, since either setter overload
        // may leave it null.
        dest.writeValue(this.supplyId);
        dest.writeString(this.supplyName);
        dest.writeString(this.deviceSn);
        dest.writeString(this.installTime);
        // The hook channel triple (platform ID, channel ID, channel name) is written first, then
        // the cockpit triple, and the reader mirrors this.
        dest.writeString(this.hookPlatformId);
        dest.writeString(this.hookVideoId);
        dest.writeString(this.hookVideoName);
        dest.writeString(this.cockpitPlatformId);
        dest.writeString(this.cockpitVideoId);
        dest.writeString(this.cockpitVideoName);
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
        dest.writeString(this.workerId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverIdCard);
        dest.writeString(this.specialWorkPermit);
        dest.writeString(this.driverPhoto);
        // The face recognition fields go at the end of the layout, so the reader must also take
        // them last.
        dest.writeString(this.faceDeviceSn);
        dest.writeString(this.faceInstallTime);
        dest.writeString(this.faceSupplyId);
        dest.writeString(this.faceSupplyName);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, if one
     * writeString were dropped after deviceId, code would receive deviceName's value and the last
     * field would read past the written data.
     */
    protected TcMonitorRequest(Parcel in) {
        // readValue returns the boxed Integer, or null if writeValue stored null, and the cast
        // relies on an Integer having been written at this position.
        this.deviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.deviceName = in.readString();
        this.filingNo = in.readString();
        this.enterTime = in.readString();
        this.supplyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.supplyName = in.readString();
        this.deviceSn = in.readString();
        this.installTime = in.readString();
        this.hookPlatformId = in.readString();
        this.hookVideoId = in.readString();
        this.hookVideoName = in.readString();
        this.cockpitPlatformId = in.readString();
        this.cockpitVideoId = in.readString();
        this.cockpitVideoName = in.readString();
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
        this.workerId = in.readString();
        this.driverName = in.readString();
        this.driverIdCard = in.readString();
        this.specialWorkPermit = in.readString();
        this.driverPhoto = in.readString();
        // The face fields are read last to match their position in writeToParcel.
        this.faceDeviceSn = in.readString();
        this.faceInstallTime = in.readString();
        this.faceSupplyId = in.readString();
        this.faceSupplyName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class. createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays for parcelled
     * arrays.
     */
    public static final Creator<TcMonitorRequest> CREATOR = new Creator<TcMonitorRequest>() {
        @Override
        public TcMonitorRequest createFromParcel(Parcel source) {
            return new TcMonitorRequest(source);
        }

        @Override
        public TcMonitorRequest[] newArray(int size) {
            return new TcMonitorRequest[size];
        }
    };
}
