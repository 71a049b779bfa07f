/*
 * Subclasses XRecyclerView with its three usual constructors, each passing straight to the parent,
 * so it behaves exactly as XRecyclerView.
 */
package com.sytevio.wq.modules.work.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The pull-to-refresh, load-more list of the project pickers (see XRecyclerView).
 */
public class ZRecyclerView extends XRecyclerView {

    public ZRecyclerView(Context context) {
        super(context);
    }

    public ZRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
