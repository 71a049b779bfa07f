/*
 * Panel data for an attendance view: rate, project name and id, attendance count and on-site
 * worker count, plus a sort-order enum.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BasePanelData;

public class AttendancePanelData extends BasePanelData {

    private String attendanceRate;
    private String projectName;
    private String projectId;

    /**
     * SortRule keeps only its first argument, so value() returns "ASC" or "DESC" and the
     * descriptive second argument is dropped.
     */
    public enum SortRule {
        ASC("ASC","升序"),
        DESC("DESC","降序");

        private String value;
        SortRule (String value, String name){
            this.value = value;
        }
        public String value(){
            return value;
        }

    }

    public AttendancePanelData() {
    }

    /**
     * Sets the inherited permission flag in one step.
     */
    public AttendancePanelData(boolean isPermission) {
        setPermission(isPermission);
    }

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The counts are primitive ints, so they read 0 until set, while the String fields read null.
     */
    private int attendanceCount;
    private int sceneWorkers;

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setSceneWorkers(int sceneWorkers) {
        this.sceneWorkers = sceneWorkers;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public int getSceneWorkers() {
        return sceneWorkers;
    }

}
