/*
 * Models a concrete-monitoring notice with a title, a program name, a notice date, an alarm type
 * code and a nested list of Details, each holding content, an alarm date and a hole name. The
 * record and each Details entry extend BaseData and hold plain state behind getters and setters
 * with no validation. All dates are kept as strings, and none of them is parsed here.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * One concrete-monitoring notice: alarmType 1 is a warning, any other value an alarm; details
 * holds one entry per measuring hole.
 */
public class ConcreteRecord extends BaseData {
    private String title;
    private String programName;
    private String noticeDate;
    /**
     * Primitive int, so a notice without this value set reads 0, not null.
     */
    private int alarmType;
    /**
     * Null until set, and the getter returns the stored list itself, so changes to it affect this
     * record.
     */
    private List<Details> details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    /**
     * Static nested class, so a Details entry can be built without an outer ConcreteRecord
     * instance.
     */
    public static class Details extends BaseData {
        private String content;
        private String alarmDate;
        private String holeName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAlarmDate() {
            return alarmDate;
        }

        public void setAlarmDate(String alarmDate) {
            this.alarmDate = alarmDate;
        }

        public String getHoleName() {
            return holeName;
        }

        public void setHoleName(String holeName) {
            this.holeName = holeName;
        }
    }
}
