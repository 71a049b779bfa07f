/*
 * Holds whether a project's emergency plan is triggered and its measures as unparsed JSON, which
 * EmergencyMsgFt turns into EmergencyActionData rows.
 */
package cn.dorbetec.zz.emergency.data;

import com.sytevio.wq.data.BaseData;

public class EmergencyDetailsData extends BaseData {
    private boolean flag;//当前是否触发了应急预案
    private String measuresVoList;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMeasuresVoList() {
        return measuresVoList;
    }

    public void setMeasuresVoList(String measuresVoList) {
        this.measuresVoList = measuresVoList;
    }

}
