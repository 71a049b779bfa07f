package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list nested in a row of another list: it is measured at the full height of its rows, so the
 * outer list scrolls it as a whole.
 */
public class EvXRecyclerView extends RecyclerView {

    public EvXRecyclerView(Context context) {
        super(context);
    }

    public EvXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
