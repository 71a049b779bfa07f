/*
 * Wraps a list of SettingData categories in a BaseData subclass, with a plain getter and setter
 * and no default value.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class ActualMeasureTypeData extends BaseData {

    private List<SettingData>  categorys;

    public List<SettingData> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<SettingData> categorys) {
        this.categorys = categorys;
    }
}
