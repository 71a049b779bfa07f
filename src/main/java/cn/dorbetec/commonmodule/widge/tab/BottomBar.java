/*
 * Lines up tabs in a horizontal row; addItem gives each tab its index as its position and a click
 * listener. Clicking the current tab reports a reselect, while clicking another runs select, which
 * marks only that tab selected and reports the new and old positions. setCurrentItem does the same
 * from code and ignores out-of-range positions. mCurrentPosition starts at 0, but no tab shows as
 * selected until select or setCurrentItem runs.
 */
package cn.dorbetec.commonmodule.widge.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar of the main screens: a row of {@link BottomBarTab}s of equal width. A click
 * selects a tab and tells the listener; the first tab starts selected.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = tab.getTabPosition();
                if (mCurrentPosition == pos) {
                    if (mListener != null) {
                        mListener.onTabReselected(pos);
                    }
                } else {
                    select(pos, true);
                }
            }
        });
        // The position is the tab's index at the time it is added, so the first tab gets 0 and the
        // second 1.
        tab.setTabPosition(mTabs.size());
        // Width 0 with weight 1 gives every tab an equal share of the row.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        tab.setLayoutParams(params);
        addView(tab);
        mTabs.add(tab);
        return this;
    }

    private void select(int position, boolean notify) {
        int pre = mCurrentPosition;
        mCurrentPosition = position;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
        if (notify && mListener != null) {
            // onTabSelected comes before onTabUnselected. Both run after the tabs' selected states
            // are updated, so the listener sees the new state.
            mListener.onTabSelected(position, pre);
            mListener.onTabUnselected(pre);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /** Selects the tab at position, as a click would, and tells the listener if it changed. */
    public void setCurrentItem(final int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        // When the position is already current, the tab is only marked selected, with no callback.
        // A first call of setCurrentItem(0) therefore shows tab 0 as selected without notifying.
        if (position == mCurrentPosition) {
            mTabs.get(position).setSelected(true);
            return;
        }
        select(position, true);
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public BottomBarTab getItem(int index) {
        if (index < 0 || index >= mTabs.size()) {
            // Null is returned for any index outside the added tabs.
            return null;
        }
        return mTabs.get(index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
