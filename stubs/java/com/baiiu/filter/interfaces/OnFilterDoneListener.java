// Stand-in for baiiu DropDownMenu (com.baiiu.filter): called when a filter panel has a result.
package com.baiiu.filter.interfaces;

import com.baiiu.filter.entity.FilterItem;

public interface OnFilterDoneListener {
    void onFilterDone(int position, int positionTitle, String positionValue, FilterItem filterItem);
}
