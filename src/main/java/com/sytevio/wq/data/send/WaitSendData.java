package com.sytevio.wq.data.send;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A request queued in the local table until the attach service sends it: itype is the request
 * type, title what the user sees in the queue, params the request's JSON. gId is the row id the
 * queued files (WaitUpFileData) point to.
 */
@Table(name = "wait_send_data")
public class WaitSendData extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private Integer gId;
    private Integer itype;
    private String title;
    private Long time;
    private String params;
    private String coId;
    private Integer saveId;
    /** the text of the content as the user wrote it */
    private String realContent;
    /** what a queued status receipt is about: the message's sendNo (SendMsgStatus looks it up) */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public WaitSendData() {
    }

    public WaitSendData(Integer itype, String title, Long time, String params, String coId) {
        this.itype = itype;
        this.title = title;
        this.time = time;
        this.params = params;
        this.coId = coId;
    }

    public Integer getgId() {
        return gId;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }

    public Integer getItype() {
        return itype;
    }

    public void setItype(Integer itype) {
        this.itype = itype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public Integer getSaveId() {
        return saveId;
    }

    public void setSaveId(Integer saveId) {
        this.saveId = saveId;
    }
}
