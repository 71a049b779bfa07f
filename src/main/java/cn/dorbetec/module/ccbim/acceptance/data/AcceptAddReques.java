/*
 * Mutable holder for the data of an acceptance add request: category, floor, result, setting
 * category, sub item, record type, and three lists of strings. Every setter stores the given value
 * or list reference directly and every getter returns it unchanged, so nothing is copied, checked
 * or defaulted. Unlike AcceptAddRequest, this class keeps approval flow nodes as plain strings
 * rather than FlowNodeItemForm objects, and its record type accessors are named getRtype/setRtype.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import java.util.List;

public class AcceptAddReques {
    private Integer categoryId;
    private String qsFloorId;
    private Integer result;
    private Integer settingCategoryId;
    private String subItem;
    private Integer rtype;
    private List<String> informedManList;
    /**
     * Each flow node is only a string here, with no approver or order fields attached.
     */
    private List<String> flowNodes;
    private List<String> acceptanceItems;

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

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getSettingCategoryId() {
        return settingCategoryId;
    }

    public void setSettingCategoryId(Integer settingCategoryId) {
        this.settingCategoryId = settingCategoryId;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public Integer getRtype() {
        return rtype;
    }

    public void setRtype(Integer rtype) {
        this.rtype = rtype;
    }

    public List<String> getInformedManList() {
        return informedManList;
    }

    /**
     * The caller's list is kept by reference, so later changes to that list show up in this
     * request.
     */
    public void setInformedManList(List<String> informedManList) {
        this.informedManList = informedManList;
    }

    public List<String> getFlowNodes() {
        return flowNodes;
    }

    public void setFlowNodes(List<String> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public List<String> getAcceptanceItems() {
        return acceptanceItems;
    }

    public void setAcceptanceItems(List<String> acceptanceItems) {
        this.acceptanceItems = acceptanceItems;
    }
}
