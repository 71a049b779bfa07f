/*
 * Selection callbacks from FlowTagLayout: in multi mode onItemSelect gets every checked tag as
 * 1-based ids, and in single mode the nested listener gets the clicked position.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout flowTagLayout, int i, List<InspectMoreData> list);

    public interface OnTagSelectSingerListener {
        void onItemSelectsingle(FlowTagLayout flowTagLayout, int i, List<Integer> list);
    }
}
