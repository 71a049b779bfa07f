/*
 * Holds one video time-plan record as a plain mutable bean: plan fields (ID, name, start and end
 * time, status), the camera and platform it belongs to, and the details of one video (group, ID,
 * URL, name, priority, status, start and end time). There is no constructor and no validation, so
 * fields that are never set keep Java defaults: 0 for numbers, null for strings and false for
 * inSynthesis. Each getter returns the field as stored, and each setter overwrites it without
 * checks.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoTimePlanData {
    private int planId;//计划ID
    private String planName;//计划名称
    /**
     * startTime and endTime are strings kept apart from the long videoStartTime and videoEndTime;
     * nothing in this class converts or compares them, so callers must keep the two pairs
     * consistent.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private int planStatus;//计划状态
    private String cameraUuid;//摄像头id
    private int platformId;
    private int platformType;
    private String videoGroupUuid;
    private String videoUuid;
    /**
     * createDay and startRecordTime are free-form strings; no format is checked here.
     */
    private String createDay;
    private String videoUrl;
    private String videoName;
    /**
     * priority and videoStatus are plain ints with no range enforced here; 0 is both the default
     * and a possible real value.
     */
    private int priority;
    private int videoStatus;
    /**
     * videoStartTime and videoEndTime stay 0 when never set, which a caller cannot tell apart from
     * an explicit 0.
     */
    private long videoStartTime;
    private long videoEndTime;
    private String cameraName;
    private String startRecordTime;
    /**
     * Stays false until setInSynthesis(true) is called.
     */
    private boolean inSynthesis;   //是否在拼合中


    public String getStartRecordTime() {
        return startRecordTime;
    }

    public void setStartRecordTime(String startRecordTime) {
        this.startRecordTime = startRecordTime;
    }

    public boolean isInSynthesis() {
        return inSynthesis;
    }

    public void setInSynthesis(boolean inSynthesis) {
        this.inSynthesis = inSynthesis;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setVideoGroupUuid(String videoGroupUuid) {
        this.videoGroupUuid = videoGroupUuid;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getVideoGroupUuid() {
        return videoGroupUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public String getCreateDay() {
        return createDay;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getPriority() {
        return priority;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }
}
