/*
 * Both new and edited acceptance records go through this holder. The fields are set one by one
 * through the accessors and read back unchanged; none of them has a default. The approval flow is
 * a list of FlowNodeItemForm objects, each pairing an approver id with an order number.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import java.util.List;

/**
 * 编辑或新增验收管理的请求实体
 */
public class AcceptAddRequest {

    private Integer categoryId;// 验收类型

    private String qsFloorId;// 位置

    private String qsFloorUnitId;// 位置

    /**
     * Set and read only through getCreatId and setCreatId, whose names drop the "e" found in the
     * field name.
     */
    private String createId;

    private Integer result;// 验收结果

    private Integer settingCategoryId;// 验收活动

    private String subItem;// 所在子项

    private Integer rType;// 验收记录类型

    private Integer actionId;// 人员身份

    private List<String> informedManList;// 通知组

    /**
     * The list is kept in the order given; each element holds its own orderNo, which can differ
     * from its position.
     */
    private List<FlowNodeItemForm> flowNodes;// 审批流程

    private List<String> acceptanceItems;// 检查项

    /**
     * The accessor pair is spelled getrType/setrType, with a lowercase "r" after get and set, and
     * callers must use that spelling.
     */
    public Integer getrType() {
        return rType;
    }

    public void setrType(Integer rType) {
        this.rType = rType;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getQsFloorId() {
        return qsFloorId;
    }

    public void setQsFloorId(String qsFloorId) {
        this.qsFloorId = qsFloorId;
    }

    public Integer getSettingCategoryId() {
        return settingCategoryId;
    }

    public void setSettingCategoryId(Integer settingCategoryId) {
        this.settingCategoryId = settingCategoryId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public List<String> getAcceptanceItems() {
        return acceptanceItems;
    }

    public void setAcceptanceItems(List<String> acceptanceItems) {
        this.acceptanceItems = acceptanceItems;
    }

    /**
     * Both accessors for createId are named with "Creat", so code looking for getCreateId will not
     * find them.
     */
    public String getCreatId() {
        return createId;
    }

    public void setCreatId(String createId) {
        this.createId = createId;
    }

    public List<FlowNodeItemForm> getFlowNodes() {
        return flowNodes;
    }

    public void setFlowNodes(List<FlowNodeItemForm> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public List<String> getInformedManList() {
        return informedManList;
    }

    public void setInformedManList(List<String> informedManList) {
        this.informedManList = informedManList;
    }

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public String getQsFloorUnitId() {
        return qsFloorUnitId;
    }

    public void setQsFloorUnitId(String qsFloorUnitId) {
        this.qsFloorUnitId = qsFloorUnitId;
    }
}
