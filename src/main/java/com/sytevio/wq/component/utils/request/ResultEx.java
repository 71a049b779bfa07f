package com.sytevio.wq.component.utils.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The server's answer {ret, msg, object, list, data, total} to a UserService request, with object,
 * list and data kept as JSON text and parsed on demand. ret greater than 0 is success; a negative
 * ret or 10001 is an error.
 */
public class ResultEx {

    /** ret of an answer that never arrived or could not be read */
    public static final int ERROR_NET = -9999999;

    private int ret = ERROR_NET;

    private String msg;

    private String object;

    private String list;

    private String data;

    private String total;

    public ResultEx() {
    }

    public ResultEx(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    /**
     * Reads an answer body. A body that is not the JSON envelope gives an unsuccessful result.
     */
    public static ResultEx parse(String body) {
        ResultEx r = new ResultEx();
        if (body == null) {
            r.msg = "网络错误";
            return r;
        }
        try {
            JSONObject json = JSON.parseObject(body);
            if (json == null) {
                r.msg = "服务器返回解析出错";
                return r;
            }
            Integer ret = json.getInteger("ret");
            r.ret = ret == null ? ERROR_NET : ret;
            r.msg = json.getString("msg");
            r.object = json.getString("object");
            r.list = json.getString("list");
            r.data = json.getString("data");
            r.total = json.getString("total");
        } catch (Exception e) {
            r.ret = ERROR_NET;
            r.msg = "服务器返回解析出错";
        }
        return r;
    }

    public boolean isSuccess() {
        return ret > 0 && ret != 10001;
    }

    /**
     * @return object parsed as T, or null when there is none or it does not parse
     */
    public <T> T getDataObject(Class<T> cls) {
        if (object == null || object.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(object, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return list parsed as a list of T (object when the answer put the array there), or null
     */
    public <T> List<T> getDataArray(Class<T> cls) {
        String text = list;
        if ((text == null || text.isEmpty()) && object != null && object.trim().startsWith("[")) {
            text = object;
        }
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(text, cls);
        } catch (Exception e) {
            return null;
        }
    }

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

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getDataObjectStr() {
        return object;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getData() {
        return data;
    }

    public String getDataStr() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "ResultEx{ret=" + ret + ", msg=" + msg + ", object=" + object + ", list=" + list + "}";
    }
}
