/*
 * Carries the fields of a webo comment request on top of ServiceParams. Its constructors call the
 * superclass with or without an itype, and the nested enum maps each reply kind to an int code.
 */
package com.sytevio.wq.data.net.wq.webo.params;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Request parameters of the WeboCommentParams requests.
 */
public class WeboCommentParams extends ServiceParams {
    /**
     * REPLY is the only constant. value() returns the number the constant was built with, so
     * REPLY.value() is 2.
     */
    public enum replyType {
        REPLY(2);

        private final int value;

        replyType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;
    private String msId;
    private String content;
    private String upId;
    /**
     * status is an Integer, so it is null until set.
     */
    private Integer status;

    public WeboCommentParams() {
        super();
    }

    public WeboCommentParams(Integer itype) {
        super(itype);
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
