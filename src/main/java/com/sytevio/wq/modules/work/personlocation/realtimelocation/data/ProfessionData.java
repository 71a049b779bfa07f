/*
 * A profession as an id and a name, with plain accessors. There are two constructors: an empty
 * one, and one that takes only the name.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class ProfessionData extends BaseData {
    private String professionId;
    private String professionName;

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public ProfessionData() {
    }

    /**
     * This constructor sets only the name; professionId stays null until its setter is called.
     */
    public ProfessionData(String professionName) {
        this.professionName = professionName;
    }
}
