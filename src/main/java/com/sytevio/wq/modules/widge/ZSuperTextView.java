package com.sytevio.wq.modules.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.SuperTextView;

/**
 * The app's row view: a SuperTextView (left, center and right texts) used in forms and settings.
 */
public class ZSuperTextView extends SuperTextView {

    public ZSuperTextView(Context context) {
        super(context);
    }

    public ZSuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZSuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
