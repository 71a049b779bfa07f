package com.sytevio.wq.component.utils.exception;

/**
 * A server answer whose ret marks an error: ret and msg are handed on to RxSubscriber.onFailure.
 */
public class ServiceException extends RuntimeException {

    private final int code;

    private final String msg;

    public ServiceException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
