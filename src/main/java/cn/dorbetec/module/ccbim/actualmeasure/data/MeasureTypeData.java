/*
 * One node of a measure-type tree: a typeId, a paramValue, and child nodes of the same class in
 * children. children is null rather than empty when never set, so code that walks the tree must
 * check for null.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class MeasureTypeData extends BaseData {
    private List<MeasureTypeData> children;
    private String paramValue;
    private Integer typeId;

    public List<MeasureTypeData> getChildren() {
        return children;
    }

    public void setChildren(List<MeasureTypeData> children) {
        this.children = children;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

}
