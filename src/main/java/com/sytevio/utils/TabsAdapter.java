package com.sytevio.utils;

import android.view.View;

/**
 * Gives the tab view for each index of a tab bar.
 */
public interface TabsAdapter {

    View getView(int index);
}
