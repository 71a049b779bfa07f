package com.sytevio.wq.data;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's data objects. Objects travel between screens as Serializable extras and
 * between the app and server or database as JSON: toString() gives the JSON of the object's
 * properties, fromString/fromList read JSON back. Text that is not valid JSON gives null
 * (fromString) or an empty list (fromList).
 */
public class BaseData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static <T> T fromString(Class<T> clazz, String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> fromList(Class<T> clazz, String json) {
        if (json == null || json.length() == 0) {
            return new ArrayList<T>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<T>();
        }
    }

    /** Read state (1 unread); only data classes that carry one (NodeData...) override these. */
    public Integer getReaded() {
        return null;
    }

    public void setReaded(Integer readed) {
    }

    @Override
    public String toString() {
        try {
            return JSON.toJSONString(this);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
