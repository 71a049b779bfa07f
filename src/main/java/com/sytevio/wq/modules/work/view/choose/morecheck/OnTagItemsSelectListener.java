/*
 * Selection callbacks for FlowTagItemsLayout: onItemSelect receives an index and a list of
 * InspectMoreData, and the nested listener receives an index and a list of Integer.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;

import java.util.List;

public interface OnTagItemsSelectListener {
    void onItemSelect(FlowTagItemsLayout flowTagItemsLayout, int i, List<InspectMoreData> list);

    public interface OnTagSelectSingerListener {
        void onItemSelectsingle(FlowTagItemsLayout flowTagItemsLayout, int i, List<Integer> list);
    }
}
