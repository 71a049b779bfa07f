/*
 * A plain bean for one alarm record from the person location feature, stored in the alarm_record
 * table through the sqlite annotations. It carries the area, beacon, project, worker photo,
 * comment, warning type and time, and gCoId. Each of these has a getter and a setter, and nothing
 * is computed or checked.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "alarm_record")
public class AlarmRecordData extends BaseData {
    private String areaName;
    private String beaconId;
    private String comment;
    @Id
    private String policeNoteId;
    private String projectId;
    /**
     * warningTime is a boxed Long, so it is null when no time was set, and callers must check it
     * before unboxing.
     */
    private Long warningTime;
    /**
     * warningType is kept as a String here; no mapping to named types is done in this class.
     */
    private String warningType;
    private String workerPhoto;
    private String gCoId;

    public String getAreaName() {
        return areaName;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPoliceNoteId() {
        return policeNoteId;
    }

    public void setPoliceNoteId(String policeNoteId) {
        this.policeNoteId = policeNoteId;
    }

    public String getProjectId() {
        return projectId;
    }

    public Long getWarningTime() {
        return warningTime;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setWarningTime(Long warningTime) {
        this.warningTime = warningTime;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }
}
