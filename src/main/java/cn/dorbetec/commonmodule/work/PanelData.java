/*
 * Workbench panel cell: it extends WorkData with the panel's id, number, name and order, its data
 * and current-device extra held as plain Object, the sort rule of a ranking panel, and the pick
 * options with the index of the chosen one.
 */
package cn.dorbetec.commonmodule.work;

import java.util.List;

/**
 * 工作台面板：panelItemData 为面板的数据，extraData 为面板当前设备等附加数据
 */
public class PanelData extends WorkData {

    /**
     * 排行面板的排序
     */
    public enum SortRule {
        /**
         * value() gives 1 for ascending and 2 for descending order.
         */
        ASC(1), DESC(2);

        private final int value;

        SortRule(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private String panelId;
    private String panelNo;
    private String panelName;
    /**
     * An Integer, so it is null when no order was given.
     */
    private Integer orderNum;
    /**
     * Untyped; readers must cast it to the type they expect.
     */
    private Object panelItemData;
    private Object extraData;
    /**
     * Ranking panels sort in descending order unless set otherwise.
     */
    private SortRule sortRule = SortRule.DESC;
    /**
     * Index into pickList, 0 by default; nothing here checks it against the list size.
     */
    private int pickPosition;
    private List<PanelPickData> pickList;

    public String getPanelId() {
        return panelId;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public String getPanelNo() {
        return panelNo;
    }

    public void setPanelNo(String panelNo) {
        this.panelNo = panelNo;
    }

    public String getPanelName() {
        return panelName;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Object getPanelItemData() {
        return panelItemData;
    }

    public void setPanelItemData(Object panelItemData) {
        this.panelItemData = panelItemData;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public SortRule getSortRule() {
        return sortRule;
    }

    public void setSortRule(SortRule sortRule) {
        this.sortRule = sortRule;
    }

    public int getPickPosition() {
        return pickPosition;
    }

    public void setPickPosition(int pickPosition) {
        this.pickPosition = pickPosition;
    }

    public List<PanelPickData> getPickList() {
        return pickList;
    }

    public void setPickList(List<PanelPickData> pickList) {
        this.pickList = pickList;
    }
}
