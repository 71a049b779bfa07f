/*
 * Extends ViewPager with a slidable flag that is read on every touch event and gates both its
 * interception and its own touch handling.
 */
package com.sytevio.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping can be turned off (setSlidable(false)); pages are then changed
 * only through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    private boolean slidable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidable(boolean slidable) {
        this.slidable = slidable;
    }

    public boolean isSlidable() {
        return slidable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When slidable is false the super call is skipped, so the pager neither steals touches
        // from its pages nor drags. Children still receive the events.
        return slidable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidable && super.onTouchEvent(ev);
    }
}
