/*
 * A key/value pair of Strings, set through the two-argument constructor or the setters. Both
 * fields stay null after the no-argument constructor.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class BaseInfoData extends BaseData {
    public BaseInfoData() {
    }

    public BaseInfoData(String keyStr, String valueStr) {
        this.keyStr = keyStr;
        this.valueStr = valueStr;
    }

    private String keyStr;
    private String valueStr;

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

}
