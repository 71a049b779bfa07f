/*
 * ServiceParams subclass carrying the fields of one hazard report: level, type, problem id,
 * description, location, attached file uuids, and the improver's id and name, each with a getter
 * and a setter.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class CheckHomeParams extends ServiceParams {
    public CheckHomeParams(Integer itype) {
        super(itype);
    }

    public CheckHomeParams() {
    }

    /**
     * Integer rather than int, so null marks a level that was never set.
     */
    private Integer level;
    private String problemId;
    private String troubleDescription;
    private String troubleLocation;
    /**
     * Also Integer, and null until set.
     */
    private Integer type;
    /**
     * All file uuids are held in one string; nothing here splits or joins them.
     */
    private String fileUuids;
    /**
     * The improver's id and name are set separately, and nothing here keeps them in step.
     */
    private String improverId;
    private String improverName;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getProblemId() {
        return problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public String getTroubleDescription() {
        return troubleDescription;
    }

    public void setTroubleDescription(String troubleDescription) {
        this.troubleDescription = troubleDescription;
    }

    public String getTroubleLocation() {
        return troubleLocation;
    }

    public void setTroubleLocation(String troubleLocation) {
        this.troubleLocation = troubleLocation;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setFileUuids(String fileUuids) {
        this.fileUuids = fileUuids;
    }

    public void setImproverId(String improverId) {
        this.improverId = improverId;
    }

    public void setImproverName(String improverName) {
        this.improverName = improverName;
    }

    public String getFileUuids() {
        return fileUuids;
    }

    public String getImproverId() {
        return improverId;
    }

    public String getImproverName() {
        return improverName;
    }
}
