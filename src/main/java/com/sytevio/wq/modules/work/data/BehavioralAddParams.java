/*
 * Request parameters for adding a behavioral record about a worker: event and group ids, a number,
 * a comment, file URLs, a type string, reward and event levels, reward content and a processing
 * result. Every member is a plain field with accessors, some declared after the methods that use
 * them.
 */
package com.sytevio.wq.modules.work.data;

public class BehavioralAddParams extends PjIdBaseParam {


    private String wkId;
    private String eventId;
    private String gId;
    private String number;

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public BehavioralAddParams() {
    }

    /**
     * Passes the Integer type code to PjIdBaseParam only; this class's String type field is
     * separate and stays null until setType is called.
     */
    public BehavioralAddParams(Integer type) {
        super(type);

    }

    private String comment;
    private String fileUrls;
    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * rewardLevel and eventLevel are boxed Integers that return null until set, so unboxing them
     * directly would throw.
     */
    public Integer getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardLevel(Integer rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }
    private Integer rewardLevel;
    private Integer eventLevel;
    private String rewardContent;
    private String processResult;

}
