/*
 * Called by FlowTagLayout with the clicked view and position in NONE mode.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout flowTagLayout, View view, int i);
}
