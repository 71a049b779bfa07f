// Stand-in for baiiu DropDownMenu (com.baiiu.filter): supplies the menu's tabs and panels.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /** Space left under the panel of this tab. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
