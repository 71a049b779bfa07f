/*
 * Holds three alarm counts, normalAlarmNum, noticeAlarmNum and unprofessionalAlarmNum, as strings
 * in a BaseData bean with a getter and setter for each.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class EquipmentMonitoringData extends BaseData {
    /**
     *   "normalAlarmNum": 2,
     "noticeAlarmNum": 1,
     "unprofessionalAlarmNum": 3
     */
    private String normalAlarmNum;
    /**
     * The counts are strings, so a value such as 2 arrives as "2" and must be parsed before
     * totalling; each stays null until its setter runs.
     */
    private String noticeAlarmNum;
    private String unprofessionalAlarmNum;

    public String getNormalAlarmNum() {
        return normalAlarmNum;
    }

    public void setNormalAlarmNum(String normalAlarmNum) {
        this.normalAlarmNum = normalAlarmNum;
    }

    public String getNoticeAlarmNum() {
        return noticeAlarmNum;
    }

    public void setNoticeAlarmNum(String noticeAlarmNum) {
        this.noticeAlarmNum = noticeAlarmNum;
    }

    public String getUnprofessionalAlarmNum() {
        return unprofessionalAlarmNum;
    }

    public void setUnprofessionalAlarmNum(String unprofessionalAlarmNum) {
        this.unprofessionalAlarmNum = unprofessionalAlarmNum;
    }
}
