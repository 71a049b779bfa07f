/*
 * Holds a second area's id and name as two strings, with plain getters and setters and no
 * validation or defaults.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class AreaSecond extends BaseData {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
