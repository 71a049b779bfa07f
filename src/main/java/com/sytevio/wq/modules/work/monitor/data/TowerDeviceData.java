package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TowerDeviceData extends BaseData {
    private String companyName;
    private String supplyId;

    public String getCompanyName() {
        return companyName;
    }

    public String getSupplyId() {
        return supplyId;
    }
}
