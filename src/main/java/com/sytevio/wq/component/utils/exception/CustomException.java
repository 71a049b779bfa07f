package com.sytevio.wq.component.utils.exception;

/**
 * An error found on the client side (no object in the answer, an answer that cannot be read): code
 * and msg are handed on to RxSubscriber.onFailure.
 */
public class CustomException extends RuntimeException {

    private final int code;

    private final String msg;

    public CustomException(int code, String msg) {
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
