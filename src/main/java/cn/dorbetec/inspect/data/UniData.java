/*
 * Carries one unit entry for a multi-type list adapter: its name, id, title, a selection flag the
 * list can toggle, and optionally a credit code and unit type. getItemType returns the row type
 * fixed at construction, which the adapter library uses to choose a row layout. Being Serializable
 * lets an entry be put into an Intent or Bundle.
 */
package cn.dorbetec.inspect.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UniData implements MultiItemEntity, Serializable {

    int itemType;

    String uniName;

    String uniId;

    String title;

    boolean select;

    // 信用代码
    String unitCreditCode;
    // 单位类型
    int uniType;

    public UniData(int itemType, String uniName, String uniId, String title, boolean select,String unitCreditCode,int uniType) {
        this.itemType = itemType;
        this.uniName = uniName;
        this.uniId = uniId;
        this.title = title;
        this.select = select;
        this.unitCreditCode = unitCreditCode;
        this.uniType = uniType;
    }
    /**
     * Leaves unitCreditCode null and uniType 0, so readers of those getters must allow for these
     * defaults.
     */
    public UniData(int itemType, String uniName, String uniId, String title, boolean select) {
        this.itemType = itemType;
        this.uniName = uniName;
        this.uniId = uniId;
        this.title = title;
        this.select = select;
    }

    public String getUniName() {
        return this.uniName;
    }

    public String getUniId() {
        return this.uniId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUnitCreditCode() {
        return unitCreditCode;
    }

    public int getUniType() {
        return uniType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
