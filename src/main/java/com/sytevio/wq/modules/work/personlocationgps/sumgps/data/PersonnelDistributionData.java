package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;

public class PersonnelDistributionData extends BaseData {
    private String areaName;
    private Integer personCount;

    public String getAreaName() {
        return areaName;
    }

    public Integer getPersonCount() {
        return personCount;
    }
}
