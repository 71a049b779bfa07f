/*
 * Carries one typed list of results and inherits BaseData's JSON toString() and Serializable
 * support.
 */
package com.sytevio.wq.data;

import java.util.List;

public class BaseListResult<T> extends BaseData {
    private static final long serialVersionUID = 1L;
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
