/*
 * A serializable bean for one worker record, with an id, two name fields, a Float time count, on
 * and off times as Long, a status, a date string, a device name, a type and a record time. Two
 * nested enums, statusType and workerType, each map an int code to a label through a reverse
 * lookup that returns null for unknown codes. No field is tied to either enum by the code here.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.io.Serializable;

public class Worker implements Serializable {
    private String wkId;
    private String name;
    private String worker_name;
    /**
     * Boxed types, so a field that was never set reads as null rather than 0; callers must check
     * for null before unboxing.
     */
    private Float timeCount;
    private Long onTime;
    private Long offTime;
    private Integer status;
    private String rDate;
    private String deviceName;
    private Integer type;
    private Long recordTime;

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public Float getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(Float timeCount) {
        this.timeCount = timeCount;
    }

    public Long getOnTime() {
        return onTime;
    }

    public void setOnTime(Long onTime) {
        this.onTime = onTime;
    }

    public Long getOffTime() {
        return offTime;
    }

    public void setOffTime(Long offTime) {
        this.offTime = offTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The lower-case r getter and setter pair with getRDate below, and both getters return the
     * same field.
     */
    public String getrDate() {
        return rDate;
    }

    public void setrDate(String rDate) {
        this.rDate = rDate;
    }

    /**
     * 与 getrDate 相同，供 Kotlin 以 rDate 属性读取
     */
    public String getRDate() {
        return rDate;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public enum statusType {
        NORMAL(1, "正常"),
        ERROR(2, "异常");

        private int value;
        private String strName;

        /**
         * Enum constructors are implicitly private, so the two constants are the only values.
         */
        private statusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * This overloads the generated valueOf(String). It scans values() in declaration order and
         * returns the first constant whose code matches, so valueOf(2) gives ERROR and valueOf(3)
         * gives null.
         */
        public static statusType valueOf(int value) {
            for (statusType t : statusType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }

    public enum workerType {
        ON(1, "上工"),
        OFF(2, "收工");

        private int value;
        private String strName;

        private workerType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Same linear lookup as statusType.valueOf. valueOf(1) gives ON, and any code other than 1
         * or 2 gives null.
         */
        public static workerType valueOf(int value) {
            for (workerType t : workerType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }

}
