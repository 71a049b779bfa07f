/*
 * Holds one message-centre record and is marked with a Table annotation naming msg_center. Most
 * fields are stored as given; only the creation time has logic: an overload of setGmtCreate turns
 * text into milliseconds, so the same object can be filled from a number or from a string. Several
 * counters and flags are boxed Integers that stay null when not given, while success is a
 * primitive that reads false until set.
 */
package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Table;

/**
 * Data object MsgCenterData: the properties its callers read and write.
 */
@Table(name = "msg_center")
public class MsgCenterData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Milliseconds; null when unset or when the text given to setGmtCreate(String) couldn't be
     * read.
     */
    private Long gmtCreate;
    private Integer itype;
    private String content;
    private String supIcon;
    private String supContent;
    private String files;
    private String pjId;
    private String supId;
    private String cId;
    private String id;
    private String mid;
    /**
     * Boxed, so null means not given; unboxing it on null throws NullPointerException.
     */
    private Integer readed;
    private String source;
    private String title;
    private Integer gCoId;
    /**
     * A primitive, so false when not given.
     */
    private boolean success;
    private String webToken;
    /**
     * business_type and business_id keep underscores in their names and accessors, unlike the
     * other fields.
     */
    private Integer business_type;
    private String coId;
    private String business_id;
    private Integer count;
    private String gId;
    private String attach;
    private Integer sendNo;

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * The time as the push messages give it: milliseconds as text, or "yyyy-MM-dd HH:mm:ss"
     * (anything else: none).
     */
    public void setGmtCreate(String gmtCreate) {
        // Cleared first so that blank or unreadable text leaves null, not the value from an
        // earlier call.
        this.gmtCreate = null;
        if (gmtCreate == null || gmtCreate.trim().isEmpty()) {
            return;
        }
        try {
            // Digits win: " 1500 " is trimmed and gives 1500. Text like "12:00" fails here and
            // falls through to the date pattern, where it fails again and leaves null.
            this.gmtCreate = Long.valueOf(gmtCreate.trim());
        } catch (NumberFormatException e) {
            try {
                // A new formatter per call, since SimpleDateFormat keeps state and must not be
                // shared across threads. It reads the time in the device's default time zone, and
                // parse(String) stops at the end of the pattern, so trailing text after the
                // seconds is ignored; lenient parsing also rolls out-of-range parts over, so
                // minute 61 becomes minute 1 of the next hour.
                this.gmtCreate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                        .parse(gmtCreate.trim()).getTime();
            } catch (java.text.ParseException ignored) {
                // not a time
            }
        }
    }

    public Integer getItype() {
        return itype;
    }

    public void setItype(Integer itype) {
        this.itype = itype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSupIcon() {
        return supIcon;
    }

    public void setSupIcon(String supIcon) {
        this.supIcon = supIcon;
    }

    public String getSupContent() {
        return supContent;
    }

    public void setSupContent(String supContent) {
        this.supContent = supContent;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getSupId() {
        return supId;
    }

    public void setSupId(String supId) {
        this.supId = supId;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Integer getReaded() {
        return readed;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getgCoId() {
        return gCoId;
    }

    public void setgCoId(Integer gCoId) {
        this.gCoId = gCoId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public Integer getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(Integer business_type) {
        this.business_type = business_type;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public Integer getSendNo() {
        return sendNo;
    }

    public void setSendNo(Integer sendNo) {
        this.sendNo = sendNo;
    }

}
