/*
 * Builds one tab per title, each a vertical pair of a TextView over a short underline, and keeps
 * the tabs in step with a ViewPager. Selection flows one way: a tab click asks the pager to change
 * page, the pager's onPageSelected calls select, and select recolours the texts and shows one
 * underline. Without a pager, a click calls select directly. The index in current survives
 * setLineShow and repeated setPager calls, so the highlight can be redrawn.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The tabs over a ViewPager: one tab per title, the current one in the main colour and underlined
 * (setLineShow(false): no underline). A tab click turns the pager to its page; the pager's page
 * changes move the selection and go on to the listener set with setOnPageChangeListener.
 */
public class TabViewIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#3996FF");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    /**
     * May be null; then a tab click only changes the highlight and no page turns.
     */
    private ViewPager mPager;

    private ViewPager.OnPageChangeListener mListener;

    private boolean lineShow = true;

    /**
     * The last index passed to select. It is not range-checked, so an index with no tab highlights
     * nothing.
     */
    private int current;

    public TabViewIndicator(Context context) {
        this(context, null);
    }

    public TabViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setLineShow(boolean lineShow) {
        this.lineShow = lineShow;
        select(current);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mListener = listener;
    }

    public void setPager(ViewPager pager, String[] titles) {
        mPager = pager;
        // Rebuilding starts from no children, so calling setPager again replaces the tabs rather
        // than appending to them.
        removeAllViews();
        float d = getResources().getDisplayMetrics().density;
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(VERTICAL);
                tab.setGravity(Gravity.CENTER);
                TextView tv = new TextView(getContext());
                tv.setText(titles[i]);
                tv.setTextSize(15);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, (int) (10 * d), 0, (int) (8 * d));
                // The TextView must be child 0 and the line child 1 of the tab, because select
                // finds them by these positions.
                tab.addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                View line = new View(getContext());
                line.setBackgroundColor(COLOR_SELECTED);
                tab.addView(line, new LayoutParams((int) (24 * d), (int) (2 * d)));
                final int index = i;
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Going through the pager lets its onPageSelected do the selecting, so a
                        // click and a swipe update the tabs the same way.
                        if (mPager != null) {
                            mPager.setCurrentItem(index);
                        } else {
                            select(index);
                        }
                    }
                });
                // Zero width with weight 1 gives every tab an equal share of the row.
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (mListener != null) {
                        mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    select(position);
                    if (mListener != null) {
                        mListener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (mListener != null) {
                        mListener.onPageScrollStateChanged(state);
                    }
                }
            });
            // With no pager, current keeps its old value, for example 0 on first use.
            current = pager.getCurrentItem();
        }
        select(current);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // Children without the text-and-line pair are skipped rather than cast.
            if (!(tab instanceof LinearLayout) || ((LinearLayout) tab).getChildCount() < 2) {
                continue;
            }
            TextView tv = (TextView) ((LinearLayout) tab).getChildAt(0);
            // The underline turns INVISIBLE, not GONE, so every tab keeps the same height
            // whichever one is selected.
            tv.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            ((LinearLayout) tab).getChildAt(1).setVisibility(i == position && lineShow ? VISIBLE : INVISIBLE);
        }
    }
}
