/*
 * Describes one device as a flat mutable bean with no parent class, no nested types and no logic.
 * It holds identifiers and names, several organisations given as text, and video and platform ids
 * under the hook and cockpit prefixes. It also holds a group of face-prefixed fields and several
 * timestamps stored as long. Every getter returns exactly what its setter stored. Unset String
 * fields read null and unset numeric fields read 0, so a date of 0 cannot be told apart from a
 * value of 0 that was set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class TcDeviceDetailData {

    /**
     * driverName and faceMonitorDriversName are separate fields set independently, and nothing
     * here keeps them in step.
     */
    private String driverName;
    /**
     * deviceId is an int here while TcMonitorDetailData stores its deviceId as a String, so moving
     * an id between the two needs an explicit conversion.
     */
    private int deviceId;
    private String code;
    private String deviceName;
    private String filingNo;
    /**
     * A long with no unit applied that reads 0 until set. The same holds for the other long time
     * fields in this class.
     */
    private long enterTime;
    private String supplyName;
    private String deviceSn;
    private String propertyUnit;
    private String installUnit;
    private String producerUnit;
    private String specModel;
    private String capability;
    /**
     * The hook and cockpit fields come in parallel id, name and platform-id sets. Each field is
     * set on its own, so an id can be present while the matching name is null.
     */
    private String hookVideoId;
    private String cockpitVideoId;
    private String hookVideoName;
    private String cockpitVideoName;
    private String hookPlatformId;
    private String cockpitPlatformId;
    private String faceMonitorDriversName;
    private String monitorUnit;
    private String disassemblingUnit;
    /**
     * acceptanceDate, monitorDate and disassemblingDate are independent longs, and no ordering
     * between them is checked.
     */
    private long acceptanceDate;
    private long monitorDate;
    private long disassemblingDate;


    /**
     * Two status fields coexist: this int status and the String deviceStatus below. Each has its
     * own accessors, and neither is derived from the other.
     */
    private int status;
    /**
     * The face fields behave like the rest: plain storage that reads null or 0 until set.
     */
    private String faceSupplyId;
    private String faceSupplyName;
    private String faceDeviceSn;
    private long faceInstallTime;
    private String deviceStatus;


    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFaceDeviceSn() {
        return faceDeviceSn;
    }

    public void setFaceDeviceSn(String faceDeviceSn) {
        this.faceDeviceSn = faceDeviceSn;
    }

    public long getFaceInstallTime() {
        return faceInstallTime;
    }

    public void setFaceInstallTime(long faceInstallTime) {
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

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getFaceMonitorDriversName() {
        return faceMonitorDriversName;
    }

    public void setFaceMonitorDriversName(String faceMonitorDriversName) {
        this.faceMonitorDriversName = faceMonitorDriversName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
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

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHookVideoId() {
        return hookVideoId;
    }

    public void setHookVideoId(String hookVideoId) {
        this.hookVideoId = hookVideoId;
    }

    public String getCockpitVideoId() {
        return cockpitVideoId;
    }

    public void setCockpitVideoId(String cockpitVideoId) {
        this.cockpitVideoId = cockpitVideoId;
    }

    public String getHookVideoName() {
        return hookVideoName;
    }

    public void setHookVideoName(String hookVideoName) {
        this.hookVideoName = hookVideoName;
    }

    public String getCockpitVideoName() {
        return cockpitVideoName;
    }

    public void setCockpitVideoName(String cockpitVideoName) {
        this.cockpitVideoName = cockpitVideoName;
    }

    public String getHookPlatformId() {
        return hookPlatformId;
    }

    public void setHookPlatformId(String hookPlatformId) {
        this.hookPlatformId = hookPlatformId;
    }

    public String getCockpitPlatformId() {
        return cockpitPlatformId;
    }

    public void setCockpitPlatformId(String cockpitPlatformId) {
        this.cockpitPlatformId = cockpitPlatformId;
    }

    /**
     * These five setters appear before their getters. Accessors pair by property name, not
     * position, so the exposed properties are the same.
     */
    public void setMonitorUnit(String monitorUnit) {
        this.monitorUnit = monitorUnit;
    }

    public void setDisassemblingUnit(String disassemblingUnit) {
        this.disassemblingUnit = disassemblingUnit;
    }

    public void setAcceptanceDate(long acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public void setMonitorDate(long monitorDate) {
        this.monitorDate = monitorDate;
    }

    public void setDisassemblingDate(long disassemblingDate) {
        this.disassemblingDate = disassemblingDate;
    }

    public String getMonitorUnit() {
        return monitorUnit;
    }

    public String getDisassemblingUnit() {
        return disassemblingUnit;
    }

    public long getAcceptanceDate() {
        return acceptanceDate;
    }

    public long getMonitorDate() {
        return monitorDate;
    }

    public long getDisassemblingDate() {
        return disassemblingDate;
    }
}
