/*
 * Pairs a nullable Integer settingId with a name; it has QsCommonVo's fields but is a separate
 * type that cannot be assigned to it.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class SettingData extends BaseData {
    private Integer settingId;
    private String name;

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
