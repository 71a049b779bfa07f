package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * One choice of a fixed list (bank type, blood type): its code and its name.
 */
public class EnumData extends BaseData {

    private int id;
    private String name;

    public EnumData() {
    }

    public EnumData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
