/*
 * A push payload made of a boxed msgType and a message string. msgType is an Integer, so an unset
 * type reads as null, and unboxing it then throws NullPointerException.
 */
package com.sytevio.wq.data.net.assist.push;

import com.sytevio.wq.data.BaseData;

/**
 * Data object PushData: the properties its callers read and write.
 */
public class PushData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer msgType;
    private String message;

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

}
