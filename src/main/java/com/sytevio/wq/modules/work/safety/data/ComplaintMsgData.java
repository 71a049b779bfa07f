/*
 * A plain bean for one message of a complaint's talk; every field is a boxed or reference type, so
 * null means unset. SafetyTalkSendUtil.newMsg fills one for my own message, sendData sends it, and
 * the server's sendNo is copied into both globalMsgId and sendNo. SafetyMessageReceiver builds one
 * from a pushed JSON string with fromString and saves it only once per global id.
 */
package com.sytevio.wq.modules.work.safety.data;

import com.sytevio.wq.data.BaseData;

/**
 * One message of a complaint's talk, kept in the local database (table from the fields) and read
 * from the talk history: the global message id (or the server's sendNo), the two members, the
 * complaint it belongs to (extendId), content and type, send state, read marks, upload progress,
 * who sent it, voice length, picture ratio and send time.
 */
public class ComplaintMsgData extends BaseData {

    /**
     * Database row id: sendData resets the stored send state and saveState writes the row back
     * only when this is non-null; a message without it is never updated.
     */
    private Integer id;
    /**
     * SafetyMessageReceiver checks this before saving, so a pushed message is stored once;
     * sendMsgIsRead skips messages where it is empty.
     */
    private String globalMsgId;
    /**
     * Both the send and the receive paths set this to the same value as globalMsgId.
     */
    private String sendNo;
    private String me_id;
    private String friend_id;
    /**
     * The complaint id, taken from ComplaintDetailActivity.getComplaintId() and sent as
     * safetyComplaintId.
     */
    private String extendId;
    private String content;
    private Integer type;
    /**
     * Holds MsgSendStatusEnum values (SENDING, SUCCEED, ERROR, READ); sendMsgIsRead treats null as
     * not yet read.
     */
    private Integer send_status;
    private Integer voiceRead;
    /**
     * Set to 0 for both new messages and pushed messages.
     */
    private Integer readed;
    private Integer progress;
    /**
     * Holds MsgSendPeopleEnum.ME or FRIEND; sendMsgIsRead only looks at FRIEND rows.
     */
    private Integer who;
    /**
     * Set only by sendVoice from the voice time; sendData adds the "vs" parameter only when this
     * is non-null.
     */
    private Integer vs;
    /**
     * Set only by sendImage, from the ratio it is given.
     */
    private Float picRadio;
    /**
     * newMsg stores the same value here and, as a decimal string, in time.
     */
    private Long sendTime;
    private String time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGlobalMsgId() {
        return globalMsgId;
    }

    public void setGlobalMsgId(String globalMsgId) {
        this.globalMsgId = globalMsgId;
    }

    public String getSendNo() {
        return sendNo;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public String getMe_id() {
        return me_id;
    }

    public void setMe_id(String me_id) {
        this.me_id = me_id;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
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

    public Integer getSend_status() {
        return send_status;
    }

    public void setSend_status(Integer send_status) {
        this.send_status = send_status;
    }

    public Integer getVoiceRead() {
        return voiceRead;
    }

    public void setVoiceRead(Integer voiceRead) {
        this.voiceRead = voiceRead;
    }

    public Integer getReaded() {
        return readed;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Integer getWho() {
        return who;
    }

    public void setWho(Integer who) {
        this.who = who;
    }

    public Integer getVs() {
        return vs;
    }

    public void setVs(Integer vs) {
        this.vs = vs;
    }

    public Float getPicRadio() {
        return picRadio;
    }

    public void setPicRadio(Float picRadio) {
        this.picRadio = picRadio;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
