package com.sytevio.wq.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView inside a scrolling view (or another list): it is as tall as all its rows and does not
 * scroll itself.
 */
public class ListListView extends ListView {

    public ListListView(Context context) {
        super(context);
    }

    public ListListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
