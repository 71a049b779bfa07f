/*
 * Holds one dictionary entry (dictId and dictValue) plus gCoId and a selected flag, with accessors
 * only. selected starts false and changes only through setSelected. TaskTypeData has the same
 * fields and adds constructors.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class RecordTypeData extends BaseData {
    private String dictId;
    private String dictValue;
    private boolean selected;
    private String gCoId;

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

}
