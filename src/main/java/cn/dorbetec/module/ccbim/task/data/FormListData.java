/*
 * Groups a flow's name, id and type with the list of FormData fields that make up its form.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class FormListData extends BaseData {
    private String flowName;
    private String flowId;
    private String flowType;
    /**
     * Null until setFieldList runs; the getter returns the stored list itself, so edits to it
     * change this object.
     */
    private List<FormData> fieldList;

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public List<FormData> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<FormData> fieldList) {
        this.fieldList = fieldList;
    }

}
