/*
 * Holds a tab's id, name, chosen flag and item list as public fields. mList starts as an empty
 * list rather than null.
 */
package com.sytevio.wq.modules.work.view.choose.data;

import com.sytevio.wq.data.BaseData;
import java.util.ArrayList;
import java.util.List;

public class TabData extends BaseData {
    public String tabId;
    public boolean isChoose;
    public String tabName;
    public List<TabDataItem> mList = new ArrayList<>();
}
