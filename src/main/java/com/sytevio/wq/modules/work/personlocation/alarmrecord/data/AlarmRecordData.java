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
    private Long warningTime;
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
}
