package com.sytevio.wq.component.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh frame of the list screens: refresh(true) shows the spinner while a load
 * runs, setRefreshEnd() hides it when the load is done.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows (true) or hides (false) the refreshing spinner; the refresh listener is not called.
     */
    public void refresh(boolean refreshing) {
        setRefreshing(refreshing);
    }

    /**
     * The load is done: the spinner is hidden.
     */
    public void setRefreshEnd() {
        setRefreshing(false);
    }
}
