/*
 * Holds one time-series point: a float value with its raw and formatted time strings.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class MonitorRecordTimeData extends BaseData {
    private String formatTime;
    private String time;
    private float value;

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public MonitorRecordTimeData() {
    }

    /**
     * Sets only the value, leaving time and formatTime null; for example, new
     * MonitorRecordTimeData(3.5f) yields value 3.5 and both times null.
     */
    public MonitorRecordTimeData(float value) {
        this.value = value;
    }
}
