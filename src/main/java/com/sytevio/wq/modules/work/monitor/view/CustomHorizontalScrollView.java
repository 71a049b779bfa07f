/*
 * A HorizontalScrollView subclass that adds no behaviour of its own. Its three constructors pass
 * straight to the platform ones, so it can be built in code or inflated from layout XML, with or
 * without a default style attribute.
 */
package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroll view that carries the playback time ruler.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
