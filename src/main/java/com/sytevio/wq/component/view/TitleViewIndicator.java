/*
 * Builds one equal-width TextView per title and keeps their colours in step with a ViewPager. A
 * title tap calls setCurrentItem on the pager, whose onPageSelected then runs highlight and passes
 * the call on; the other two pager callbacks are only passed on. setPager needs a non-null pager
 * and titles array, since both are dereferenced.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The titles of a pager's pages in a row: the current page's title is highlighted, a tap on a
 * title turns to its page. Page changes also go to the listener set with setOnPageChangeListener.
 */
public class TitleViewIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private static final int COLOR_SELECTED = Color.parseColor("#3296FA");

    /**
     * Set by setPager; the title taps use the pager passed in with the same call.
     */
    private ViewPager pager;

    private ViewPager.OnPageChangeListener onPageChangeListener;

    public TitleViewIndicator(Context context) {
        this(context, null);
    }

    public TitleViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPager(ViewPager pager, String[] titles) {
        this.pager = pager;
        // Old titles are removed first, so a second setPager replaces the row rather than
        // extending it.
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The listener is added to the pager, not stored here. It forwards to whatever
        // onPageChangeListener holds at each callback, so setOnPageChangeListener may be called
        // before or after setPager.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                highlight(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Colours the starting page without waiting for a page change.
        highlight(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Every child is cast to TextView, which holds because setPager adds only TextViews; a
     * position with no title leaves every title in the normal colour.
     */
    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
