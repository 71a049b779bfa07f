/*
 * Holds one emergency measure: its id, its comment text and its assigned people, the last kept as
 * a raw JSON array string. getManShowName turns that string into the line shown under each measure
 * in the lists.
 */
package cn.dorbetec.zz.emergency.data;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class EmergencyActionData extends BaseData {

    private String measuresId;

    private String comment;

    /**
     * JSON array of EmergencyManData, parsed only when a display name is asked for.
     */
    private String mans;

    public String getMeasuresId() {
        return measuresId;
    }

    public void setMeasuresId(String measuresId) {
        this.measuresId = measuresId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMans() {
        return mans;
    }

    public void setMans(String mans) {
        this.mans = mans;
    }

    /**
     * Joins each member name with commas, drops the last comma and adds the label, so members A
     * and B give "A,B," and then "负责人：A,B". Empty mans, a list with no members, or a caught parse
     * error give "".
     */
    public String getManShowName() {
        StringBuffer sBuffer = new StringBuffer();
        List<EmergencyManData> manList = new ArrayList<>();
        String mansShow = "";
        try {
            if (StrUtil.notEmptyOrNull(mans)) {
                manList = JSON.parseArray(mans, EmergencyManData.class);
                if (StrUtil.listNotNull(manList)) {
                    for (EmergencyManData manData : manList) {
                        sBuffer.append(manData.getMemberName()).append(",");
                    }
                }
                mansShow = sBuffer.toString();
                if (mansShow.endsWith(",")) {
                    mansShow = mansShow.substring(0, mansShow.length() - 1);
                }

                if (StrUtil.notEmptyOrNull(mansShow)) {
                    mansShow = "负责人：" + mansShow;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mansShow;
    }

}
