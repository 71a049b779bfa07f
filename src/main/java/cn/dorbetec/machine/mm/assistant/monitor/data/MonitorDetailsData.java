/*
 * Holds a number and a name together with a start time and an end time.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

public class MonitorDetailsData {
    private String number;
    private String name;
    /**
     * Both times are boxed Longs, so either is null when not set; nothing here ties the start to
     * being before the end.
     */
    private Long startTime;
    private Long endTime;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

}
