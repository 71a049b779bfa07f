/*
 * Request holder for one checked detail item. It offers plain getters and setters over integer ids
 * and type codes, an add flag and a list of UUID strings, with no validation or derived values.
 */
package cn.dorbetec.machine.mm.assistant.special.data.request;

import java.util.List;

public class SpecialCheckDetailItemRequest {

    private int type;
    private int templateResultId;
    private int specialId;
    private int resultInfoType;
    /**
     * The setter stores the caller's list itself and the getter returns that same instance, so
     * later changes to the list show through. The field stays null until it is set.
     */
    private List<String> resultInfoUuid;
    private int templateInfoId;
    /**
     * The field named isAdd is exposed through the pair isAdd() and setAdd(). It is false until
     * set, and the ints default to 0.
     */
    private boolean isAdd;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getResultInfoUuid() {
        return resultInfoUuid;
    }

    public void setResultInfoUuid(List<String> resultInfoUuid) {
        this.resultInfoUuid = resultInfoUuid;
    }


    public int getTemplateResultId() {
        return templateResultId;
    }

    public void setTemplateResultId(int templateResultId) {
        this.templateResultId = templateResultId;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public int getResultInfoType() {
        return resultInfoType;
    }

    public void setResultInfoType(int resultInfoType) {
        this.resultInfoType = resultInfoType;
    }


    public int getTemplateInfoId() {
        return templateInfoId;
    }

    public void setTemplateInfoId(int templateInfoId) {
        this.templateInfoId = templateInfoId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
