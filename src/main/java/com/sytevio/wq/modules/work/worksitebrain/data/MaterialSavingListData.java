/*
 * Holds a saved amount as an int, a type name and a unit string, so a display can pair the number
 * with its unit. No checks; the int starts at 0.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class MaterialSavingListData extends BaseData {
    private int saveNum;
    private String typeName;
    private String unit;

    public int getSaveNum() {
        return saveNum;
    }

    public void setSaveNum(int saveNum) {
        this.saveNum = saveNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
