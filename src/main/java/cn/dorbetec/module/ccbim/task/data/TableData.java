/*
 * Holds one table row with plain getters and setters: a nodeId and nodeName, a check flag, an
 * Integer editor and five text columns.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class TableData extends BaseData {
    /**
     * nodeId and nodeName are stored separately; nothing keeps them in step.
     */
    private String nodeId;
    private String nodeName;
    /**
     * A primitive boolean, false until set; its getter follows the isCheck naming.
     */
    private boolean check;
    /**
     * A boxed Integer, so it is null when unset; unboxing it then throws.
     */
    private Integer editor;
    private String specifications;
    private String unit;
    /**
     * consumption, budget and actualConsumption are Strings, so any arithmetic or comparison on
     * them needs parsing first; compared as text, "10" sorts before "9".
     */
    private String consumption;
    private String budget;
    private String actualConsumption;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Integer getEditor() {
        return editor;
    }

    public void setEditor(Integer editor) {
        this.editor = editor;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getActualConsumption() {
        return actualConsumption;
    }

    public void setActualConsumption(String actualConsumption) {
        this.actualConsumption = actualConsumption;
    }

}
