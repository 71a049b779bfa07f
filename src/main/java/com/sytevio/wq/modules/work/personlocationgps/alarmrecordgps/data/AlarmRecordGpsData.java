/*
 * A plain bean for one GPS alarm record, stored in the alarm_record_gps table with gId as its key.
 * It also holds the nested enumAlarmType, which turns the numeric alarmType into a named type with
 * a display label. Apart from that lookup there are only getters and setters.
 */
package com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "alarm_record_gps")
public class AlarmRecordGpsData extends BaseData {
    /** The alarm's id; the alarm message names it (ConstructionMsgListImpl looks the record up by it). */
    @Id
    private String gId;
    private Long alarmTime;
    /**
     * This numeric code is turned into a named type with enumAlarmType.valueOf(int). Being a boxed
     * Integer, it must be non-null before it is unboxed for that call.
     */
    private Integer alarmType;
    private String areaName;
    private String comment;
    private String projectId;
    /**
     * Both alarmTime and warningTime are boxed Longs, so either one may be null when unset.
     */
    private Long warningTime;
    private String workerId;
    private String workerPhoto;
    private String gCoId;

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getComment() {
        return comment;
    }

    public String getProjectId() {
        return projectId;
    }

    public Long getWarningTime() {
        return warningTime;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setWarningTime(Long warningTime) {
        this.warningTime = warningTime;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    /**
     * Each constant pairs the numeric code used in alarmType with a display label, which strName()
     * returns.
     */
    public enum enumAlarmType {
        TYPE1_OVERTIME(1, "超时报警"),
        TYPE2_EMPHASIS(2, "重点区域报警"),
        TYPE3_OUT(3, "越界报警");

        private final int value;
        private final String strName;

        enumAlarmType(int value, String strName) {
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
         * This overload takes an int, so it does not clash with the generated valueOf(String). It
         * scans the constants in declaration order and returns the first whose code matches: 2
         * gives TYPE2_EMPHASIS. Any unknown code, such as 0 or 5, falls back to TYPE1_OVERTIME
         * instead of failing.
         */
        public static enumAlarmType valueOf(int value) {
            for (enumAlarmType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return TYPE1_OVERTIME;
        }
    }
}
