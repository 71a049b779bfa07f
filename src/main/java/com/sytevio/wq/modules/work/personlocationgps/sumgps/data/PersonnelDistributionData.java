/*
 * Holds an area name and an Integer personCount with plain getters and setters. personCount is a
 * boxed Integer, so it is null until set, not zero.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;

public class PersonnelDistributionData extends BaseData {
    private String areaName;
    private Integer personCount;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }
}
