/*
 * Plain id and name pair, both strings and null until set.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class DicBaseData extends BaseData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
