/*
 * Holds an area with a name, an int areaType and a list whose elements are EnvAreaProvince itself,
 * so instances nest recursively; nothing here limits the depth, so a walk over the lists ends only
 * where a list is null or empty.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class EnvAreaProvince {
    private String areaName;
    private int areaType;
    private List<EnvAreaProvince> list;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public List<EnvAreaProvince> getList() {
        return list;
    }

    public void setList(List<EnvAreaProvince> list) {
        this.list = list;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaType() {
        return areaType;
    }
}
