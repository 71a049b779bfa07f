package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class MaterialSavingListData extends BaseData {
    private int saveNum;
    private String typeName;
    private String unit;

    public int getSaveNum() {
        return saveNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnit() {
        return unit;
    }
}
