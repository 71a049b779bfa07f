/*
 * Holds one progress item of a discussion in fourteen fields of strings, Longs and Integers, with
 * plain accessors and two constructors. The no-argument constructor leaves every field null. The
 * int constructor sets only attachType, boxing it to Integer.
 */
package com.sytevio.wq.data.net.work.discuss;

import com.sytevio.wq.data.BaseData;

public class DiscussProgress extends BaseData {
    private static final long serialVersionUID = 1L;
    private String locusContent;
    private String mid;
    private String dId;
    /**
     * cDate and pxRpId are Long while rpId is a String; the class converts none of them.
     */
    private Long cDate;
    private Long pxRpId;
    private Integer msgType;
    private String content;
    private Integer type;
    private String rpId;
    /**
     * files and fiUrls are separate String fields; setting one leaves the other unchanged.
     */
    private String files;
    private String link;
    private Integer attachType;
    /**
     * sendStatus, msgType, type and attachType are Integer, so each is null until set, and
     * unboxing a null one into int throws NullPointerException.
     */
    private Integer sendStatus;
    private String fiUrls;

    public DiscussProgress() {
    }

    /**
     * Sets attachType and nothing else. For example, new DiscussProgress(2) returns 2 from
     * getAttachType() and null from every other getter.
     */
    public DiscussProgress(int attachType) {
        this.attachType = attachType;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getLocusContent() {
        return locusContent;
    }

    public void setLocusContent(String locusContent) {
        this.locusContent = locusContent;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getdId() {
        return dId;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }

    public Long getcDate() {
        return cDate;
    }

    public void setcDate(Long cDate) {
        this.cDate = cDate;
    }

    public Long getPxRpId() {
        return pxRpId;
    }

    public void setPxRpId(Long pxRpId) {
        this.pxRpId = pxRpId;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getAttachType() {
        return attachType;
    }

    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public String getFiUrls() {
        return fiUrls;
    }

    public void setFiUrls(String fiUrls) {
        this.fiUrls = fiUrls;
    }
}
