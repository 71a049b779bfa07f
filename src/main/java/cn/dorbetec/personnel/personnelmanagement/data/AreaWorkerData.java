/*
 * Holds a worker seen in an area: worker id, name, area name and entry time, all as text, plus a
 * select flag. The flag is plain mutable state, false on creation, and is changed only through
 * setSelect and read through isSelect.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class AreaWorkerData {
    private String workerId;
    private String name;
    private String areaName;
    private String inTime;
    private boolean select;

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
