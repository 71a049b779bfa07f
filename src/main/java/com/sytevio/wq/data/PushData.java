/*
 * Holds one push message's fields: a numeric msgType, message text, a title, status and send
 * status, a voiceRead value, ids for the message, global message and friend, a url, a project id
 * and title, and a type string. The fields are independent and stay null until set. friend_id and
 * send_status keep their underscores in their accessors, getFriend_id and getSend_status, so
 * renaming either field means renaming its accessor pair as well.
 */
package com.sytevio.wq.data;

/**
 * Data object PushData: the properties its callers read and write.
 */
public class PushData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * msgType is an Integer while type is a String. They are stored separately, and nothing keeps
     * them consistent.
     */
    private Integer msgType;
    private String message;
    private String serializableExtra;
    private String status;
    /**
     * Boxed, so null means unset. Comparing it with == against an int unboxes it and throws
     * NullPointerException on null.
     */
    private Integer voiceRead;
    private String globalMsgId;
    private String url;
    private String projectId;
    private String projectTitle;
    private String friend_id;
    private String id;
    private String send_status;
    private String type;
    private String title;

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSerializableExtra() {
        return serializableExtra;
    }

    public void setSerializableExtra(String serializableExtra) {
        this.serializableExtra = serializableExtra;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getVoiceRead() {
        return voiceRead;
    }

    public void setVoiceRead(Integer voiceRead) {
        this.voiceRead = voiceRead;
    }

    public String getGlobalMsgId() {
        return globalMsgId;
    }

    public void setGlobalMsgId(String globalMsgId) {
        this.globalMsgId = globalMsgId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    /** The push's title: for a talk, the name of the member who wrote. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
