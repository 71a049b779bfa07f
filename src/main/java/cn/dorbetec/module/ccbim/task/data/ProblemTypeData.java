/*
 * Holds an id and an itemValue string, set either through the constructor or through the setters.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class ProblemTypeData extends BaseData {
    public ProblemTypeData() {
    }

    /**
     * Takes id first and itemValue second, the reverse of the order the fields are declared in.
     */
    public ProblemTypeData(String id, String itemValue) {
        this.id = id;
        this.itemValue = itemValue;
    }

    private String itemValue;
    private String id;

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
