/*
 * One selectable dictionary entry: dictId and dictValue with a selected flag, plus gCoId. It has
 * the same fields as RecordTypeData and adds constructors.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class TaskTypeData extends BaseData {
    public TaskTypeData() {
    }

    /**
     * Sets three fields but not gCoId, which stays null until setgCoId is called. The no-argument
     * constructor leaves selected false.
     */
    public TaskTypeData(String dictId, String dictValue, boolean selected) {
        this.dictId = dictId;
        this.dictValue = dictValue;
        this.selected = selected;
    }

    private boolean selected;
    private String dictValue;
    private String dictId;
    private String gCoId;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

}
