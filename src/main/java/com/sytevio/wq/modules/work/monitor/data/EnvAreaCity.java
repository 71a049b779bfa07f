/*
 * Holds one area node with a name, an int areaType and a list of EnvAreaDistrict children, making
 * it one level of a nested area structure; the list is kept by reference and stays null until
 * setList is called.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class EnvAreaCity{
    private String areaName;
    private int areaType;
    private List<EnvAreaDistrict> list;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setList(List<EnvAreaDistrict> list) {
        this.list = list;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaType() {
        return areaType;
    }

    public List<EnvAreaDistrict> getList() {
        return list;
    }
}
