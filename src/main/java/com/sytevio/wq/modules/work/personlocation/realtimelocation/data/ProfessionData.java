package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class ProfessionData extends BaseData {
    private String professionId;
    private String professionName;

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public ProfessionData() {
    }

    public ProfessionData(String professionName) {
        this.professionName = professionName;
    }
}
