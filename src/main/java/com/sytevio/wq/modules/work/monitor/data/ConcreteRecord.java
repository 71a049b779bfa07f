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
    private int alarmType;
    private List<Details> details;

    public String getTitle() {
        return title;
    }

    public String getProgramName() {
        return programName;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public List<Details> getDetails() {
        return details;
    }

    public static class Details extends BaseData {
        private String content;
        private String alarmDate;
        private String holeName;

        public String getContent() {
            return content;
        }

        public String getAlarmDate() {
            return alarmDate;
        }

        public String getHoleName() {
            return holeName;
        }
    }
}
