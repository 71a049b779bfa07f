/*
 * Request parameters for recording a violation against workers: reason, type, comment, time,
 * attached file URLs, location ids and creator details. The type-taking constructor pre-fills the
 * company id and the worker project id from application state, while the no-arg constructor leaves
 * both unset.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.SytevioApplication;

public class AddViolationsParams extends PjIdBaseParam {

    private String reason;
    private String createName;
    private String createId;

    public String getWkIds() {
        return wkIds;
    }

    public void setWkIds(String wkIds) {
        this.wkIds = wkIds;
    }

    private String blacklistId;
    private String wkIds;
    private String vioTime;//发生时间

    public String getVioTime() {
        return vioTime;
    }

    public void setVioTime(String vioTime) {
        this.vioTime = vioTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public AddViolationsParams() {
    }

    /**
     * setmCoId and setPjId run after super(type), so these values win over any that the parent
     * constructor set. setPjId here is the override below and writes this class's own field.
     */
    public AddViolationsParams(Integer type) {
        super(type);
        setmCoId(SytevioApplication.getgMCoId());
        setPjId(ContactApplicationLogic.gWorkerPjId());
    }


    private String fileUrls;
    /**
     * Backs the overridden getPjId and setPjId, so reads and writes through either method land
     * here. There is no lazy fallback, and the value stays null after the no-arg constructor.
     */
    private String pjId;
    private String vioType;
    private String vioComment;
    private String sectionId;
    private String buildingId;
    private String stageId;
    private String customAreaId;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    @Override
    public String getPjId() {
        return pjId;
    }

    @Override
    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getVioType() {
        return vioType;
    }

    public void setVioType(String vioType) {
        this.vioType = vioType;
    }

    public String getVioComment() {
        return vioComment;
    }

    public void setVioComment(String vioComment) {
        this.vioComment = vioComment;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getCustomAreaId() {
        return customAreaId;
    }

    public void setCustomAreaId(String customAreaId) {
        this.customAreaId = customAreaId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getBlacklistId() {
        return blacklistId;
    }

    public void setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;
    }
}
