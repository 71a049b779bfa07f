package com.sytevio.wq.modules.work.inspect.view.choose.data;

import com.sytevio.wq.data.BaseData;

/**
 * Tab 的数据模型类对象.
 *
 */
public class TabDataItem extends BaseData {

    public String tabItemId;   // tab数据标识.
    public String tabItemName; // tab显示名称.
    public boolean isCheck;    // 是否被选中的标识.

    public TabDataItem ()
    {

    }

    /**
     * isCheck stays false here, as with the no-argument constructor, which also leaves both
     * strings null.
     */
    public TabDataItem (String tabItemId, String tabItemName)
    {
        this.tabItemId = tabItemId;
        this.tabItemName = tabItemName;
    }

    public TabDataItem (String tabItemId, String tabItemName, boolean isCheck)
    {
        this.tabItemId = tabItemId;
        this.tabItemName = tabItemName;
        this.isCheck = isCheck;
    }

    public String getTabItemId() {
        return tabItemId;
    }

    public void setTabItemId(String tabItemId) {
        this.tabItemId = tabItemId;
    }

    public String getTabItemName() {
        return tabItemName;
    }

    public void setTabItemName(String tabItemName) {
        this.tabItemName = tabItemName;
    }

    /**
     * Reads the same public field that callers may also set directly.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
