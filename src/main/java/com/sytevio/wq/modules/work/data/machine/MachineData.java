/*
 * Holds the details of one machine. It keeps identifiers such as code, machineId, sn and
 * registrationNumber, model and producer ids with their names, and two file strings. It also keeps
 * maxHigh, outDate, outNumber, status, an ownership code and a type code. It is a plain value
 * holder: each setter stores its argument and each getter returns it, with nothing derived. isSelf
 * stores the ownership code that enumIsSelfType translates.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.data.BaseData;

public class MachineData extends BaseData {
    private String code;
    /**
     * isSelf is a boxed ownership code. enumIsSelfType.valueOf takes an int, so passing a null
     * getIsSelf() throws NullPointerException on unboxing.
     */
    private Integer isSelf;
    private String liftingMachineFiles;
    private String machineFiles;
    private String machineId;
    /**
     * maxHigh is a String, so no numeric unit or range is enforced, and callers parse it if they
     * need a number.
     */
    private String maxHigh;
    private String modelId;
    private String modelName;
    private String name;
    private String number;
    /**
     * outDate is a boxed Long kept exactly as set, and it is null when absent.
     */
    private Long outDate;
    private String outNumber;
    private String producerId;
    private String producerName;
    private String registrationNumber;
    private String sn;
    /**
     * status is a boxed Integer with no matching enum in this class, so its codes are not checked.
     */
    private Integer status;
    /**
     * type is a primitive int, so it is 0 until set, unlike the boxed status and isSelf, which
     * start as null.
     */
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }

    public String getLiftingMachineFiles() {
        return liftingMachineFiles;
    }

    public void setLiftingMachineFiles(String liftingMachineFiles) {
        this.liftingMachineFiles = liftingMachineFiles;
    }

    public String getMachineFiles() {
        return machineFiles;
    }

    public void setMachineFiles(String machineFiles) {
        this.machineFiles = machineFiles;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getMaxHigh() {
        return maxHigh;
    }

    public void setMaxHigh(String maxHigh) {
        this.maxHigh = maxHigh;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getOutDate() {
        return outDate;
    }

    public void setOutDate(Long outDate) {
        this.outDate = outDate;
    }

    public String getOutNumber() {
        return outNumber;
    }

    public void setOutNumber(String outNumber) {
        this.outNumber = outNumber;
    }

    public String getProducerId() {
        return producerId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Ownership states: 1 means self-owned and 2 means not self-owned, and strName returns the
     * Chinese label for each.
     */
    public enum enumIsSelfType {
        YES(1, "自有"),
        NO(2, "非自有");

        private final int value;
        private final String strName;

        enumIsSelfType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }

        /**
         * Does a linear scan over values() by code and falls back to NO when nothing matches. So
         * valueOf(1) is YES, while valueOf(2), valueOf(0) and valueOf(9) all give NO.
         */
        public static enumIsSelfType valueOf(int value) {
            for (enumIsSelfType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return NO;
        }
    }
}
