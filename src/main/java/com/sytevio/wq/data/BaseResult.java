package com.sytevio.wq.data;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope every server answer comes in: {ret, msg, object, list, data}. ret > 0 is
 * success; ret < 0 (and 10001) is an error whose text is msg.
 */
public class BaseResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int ret;
    private String msg;
    private T object;
    private List<T> list;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return ret > 0 && ret != 10001;
    }
}
