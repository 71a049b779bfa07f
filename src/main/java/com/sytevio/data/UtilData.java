package com.sytevio.data;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * Base of small parameter objects that go to the server as text: toString() gives the JSON of
 * the object's properties.
 */
public class UtilData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
