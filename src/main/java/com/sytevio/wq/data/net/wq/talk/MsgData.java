/*
 * Holds one chat message as a bean that the @Table annotation maps to tb_talk. Each getter returns
 * and each setter stores its field unchanged, with no checks, defaults or conversion. Every
 * numeric property is boxed (Integer, Float, Long), so any of them may be null. sendTime is a Long
 * and time a String: two separate fields that no setter here ties together.
 */
package com.sytevio.wq.data.net.wq.talk;

import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * Data object MsgData: the properties its callers read and write.
 * Stored in tb_talk, the table the chat's queries name.
 */
@Table(name = "tb_talk")
public class MsgData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String content;
    private Integer voiceRead;
    private Integer progress;
    private String globalMsgId;
    private String sendNo;
    private Integer readed;
    private String me_id;
    private String friend_id;
    private Integer id;
    private Integer send_status;
    private String filePath;
    private Integer type;
    /**
     * picRadio is a boxed Float, so unboxing an unset value into a float throws
     * NullPointerException; check it for null before arithmetic.
     */
    private Float picRadio;
    private String message;
    private Integer msgType;
    private Integer who;
    private Integer vs;
    private Long sendTime;
    /**
     * is_time_show is a String, not a Boolean, so any test on it compares text.
     */
    private String is_time_show;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getVoiceRead() {
        return voiceRead;
    }

    public void setVoiceRead(Integer voiceRead) {
        this.voiceRead = voiceRead;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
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

    public Integer getReaded() {
        return readed;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSend_status() {
        return send_status;
    }

    public void setSend_status(Integer send_status) {
        this.send_status = send_status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Float getPicRadio() {
        return picRadio;
    }

    public void setPicRadio(Float picRadio) {
        this.picRadio = picRadio;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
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

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getIs_time_show() {
        return is_time_show;
    }

    public void setIs_time_show(String is_time_show) {
        this.is_time_show = is_time_show;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
