/*
 * Click callback receiving a FlowTagItemsLayout, the clicked view and a position.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

import android.view.View;

public interface OnTagItemsClickListener {
    void onItemClick(FlowTagItemsLayout flowTagItemsLayout, View view, int i);
}
