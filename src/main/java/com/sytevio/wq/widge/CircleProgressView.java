package com.sytevio.wq.widge;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring progress with a centre text, as drawn by the init module's CircleProgressView.
 */
public class CircleProgressView extends cn.dorbetec.wqclient.init.widge.CircleProgressView {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
