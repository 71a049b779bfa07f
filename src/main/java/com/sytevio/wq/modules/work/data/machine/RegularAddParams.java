/*
 * Parameters over WorkProjectParams that hold a time, a type and runningRecordFiles, each a String
 * passed through its setter and getter unchanged.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class RegularAddParams extends WorkProjectParams {
    public RegularAddParams(Integer itype) {
        super(itype);
    }

    public RegularAddParams() {
    }

    /**
     * time is text rather than a Long, unlike the nodeDate fields of the sibling params, and no
     * format is checked.
     */
    private String time;
    private String type;
    private String runningRecordFiles;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRunningRecordFiles(String runningRecordFiles) {
        this.runningRecordFiles = runningRecordFiles;
    }

    public String getRunningRecordFiles() {
        return runningRecordFiles;
    }
}
