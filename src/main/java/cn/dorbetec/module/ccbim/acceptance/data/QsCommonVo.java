/*
 * Holds a setting id and a name. settingId is an Integer, so it stays null until set, unlike an
 * int field.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import com.sytevio.wq.data.BaseData;

public class QsCommonVo extends BaseData {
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
