/*
 * Gathers the values for one special-check detail item request: the special id, the template info
 * and result ids, two integer codes and a list of result info uuids. Each field is plain state
 * with a getter and setter, and none is checked or defaulted here, so unset strings and the list
 * stay null and the integer fields stay 0.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data.request;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class SpecialCheckDetailItemRequest extends BaseData {
    private int resultInfoType;
    /**
     * Held by reference as given, and the getter returns the same list, so changes made through
     * either side are shared.
     */
    private List<String> resultInfoUuid;
    private String specialId;
    private String templateInfoId;
    private String templateResultId;
    private int type;

    public int getResultInfoType() {
        return resultInfoType;
    }

    public void setResultInfoType(int resultInfoType) {
        this.resultInfoType = resultInfoType;
    }

    public List<String> getResultInfoUuid() {
        return resultInfoUuid;
    }

    public void setResultInfoUuid(List<String> resultInfoUuid) {
        this.resultInfoUuid = resultInfoUuid;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTemplateInfoId() {
        return templateInfoId;
    }

    public void setTemplateInfoId(String templateInfoId) {
        this.templateInfoId = templateInfoId;
    }

    public String getTemplateResultId() {
        return templateResultId;
    }

    public void setTemplateResultId(String templateResultId) {
        this.templateResultId = templateResultId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
