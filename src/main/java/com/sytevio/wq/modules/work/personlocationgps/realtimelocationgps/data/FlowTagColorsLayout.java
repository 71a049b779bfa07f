/*
 * Lays out tag views from a ListAdapter left to right, starting a new row when the next child plus
 * its horizontal margins would pass the available width, and tracks which tags are selected.
 * setAdapter registers an AdapterDataSetObserver, but no views are built until the adapter reports
 * a change; then reloadData inflates every item, applies the initial selection and attaches click
 * handlers. Selection lives in mCheckedTagArray, indexed by adapter position. Clicks follow the
 * current check mode: none forwards to the click listener, single keeps exactly one tag selected,
 * and multi toggles the tag and reports all chosen ids.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.sytevio.wq.modules.work.view.choose.InspectMorePop;
import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnInitSelectedPosition;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnTagItemsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FlowTagColorsLayout extends ViewGroup {

    /**
     * Check modes read by reloadData for the initial selection and by each click handler; multi is
     * the default.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    ListAdapter mAdapter;
    OnTagItemsSelectListener.OnTagSelectSingerListener singleListener;
    OnTagItemsClickListener mOnTagClickListener;
    OnTagItemsSelectListener mOnTagSelectListener;
    AdapterDataSetObserver mDataSetObserver;
    /**
     * Id strings parallel to adapter positions. Entry i is matched against
     * InspectMorePop.itemsList and reported as the id of tag i, so it needs at least getCount()
     * entries whenever those paths run.
     */
    private List<String> mItemList = new ArrayList<>();
    /**
     * Fixed width applied to every tag by reloadData; 0 leaves tags at WRAP_CONTENT.
     */
    private int mWidth;
    private int mTagCheckMode = FLOW_TAG_CHECKED_MULTI;
    /**
     * Checked state per adapter position; reloadData resets each position to false before applying
     * the initial selection.
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();

    public FlowTagColorsLayout(Context context) {
        super(context);
    }

    public FlowTagColorsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagColorsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int lineWidth = 0, totalWidth = 0;
        int lineHeight = 0, totalHeight = 0;
        int child_count = getChildCount();
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int child_width = child.getMeasuredWidth();
            int child_height = child.getMeasuredHeight();
            // The cast holds because generateLayoutParams and reloadData both give children
            // MarginLayoutParams.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            child_width = child_width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            child_height = child_height + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            if (lineWidth + child_width > widthSize) {
                totalWidth = Math.max(totalWidth, Math.max(lineWidth, child_width));
                totalHeight += lineHeight;
                lineWidth = child_width;
                lineHeight = child_height;
            } else {
                lineWidth += child_width;
                lineHeight = Math.max(lineHeight, child_height);
            }
            // The last child closes the final row, which the wrap branch only does for earlier
            // rows.
            if (i == child_count - 1) {
                totalWidth = Math.max(lineWidth, totalWidth);
                totalHeight += lineHeight;
            }
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : totalWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int rowHeight = 0;
        int child_count = getChildCount();
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int child_width = child.getMeasuredWidth();
                int child_height = child.getMeasuredHeight();
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
                if (lineWidth + marginLayoutParams.leftMargin + child_width + marginLayoutParams.rightMargin > width) {
                    lineWidth = 0;
                    lineHeight = lineHeight + rowHeight;
                    rowHeight = 0;
                }
                child.layout(lineWidth + marginLayoutParams.leftMargin,
                        lineHeight + marginLayoutParams.topMargin,
                        lineWidth + marginLayoutParams.leftMargin + child_width,
                        lineHeight + marginLayoutParams.topMargin + child_height);
                lineWidth = lineWidth + marginLayoutParams.leftMargin + child_width + marginLayoutParams.rightMargin;
                rowHeight = Math.max(rowHeight, marginLayoutParams.topMargin + child_height + marginLayoutParams.bottomMargin);
            }
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setChildWidth(int width) {
        this.mWidth = width;
    }

    /**
     * Rebuilds every tag view from the adapter and runs only from
     * AdapterDataSetObserver.onChanged. All children share one params object, so setChildWidth
     * must be called before the adapter's data changes for the width to take effect.
     */
    private void reloadData() {
        removeAllViews();
        LayoutParams params;
        params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        if (mWidth != 0) {
            params.width = mWidth;
        }
        // In single mode this marks that a tag is already selected, so later positions that also
        // report checked stay unselected.
        boolean flag = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mCheckedTagArray.put(i, false);
            final View childView = mAdapter.getView(i, null, FlowTagColorsLayout.this);
            addView(childView, params);
            final int j = i;
            // Only adapters implementing OnInitSelectedPosition get an initial selection; with any
            // other adapter every tag starts unselected.
            if (mAdapter instanceof OnInitSelectedPosition) {
                boolean isChecked = ((OnInitSelectedPosition) mAdapter).isSelectedPosition(j);
                // Tags already chosen in InspectMorePop start out selected
                if (InspectMorePop.itemsList.size() > 0) {
                    for (int k = 0; k < InspectMorePop.itemsList.size(); k++) {
                        if (InspectMorePop.itemsList.get(k).equals(mItemList.get(i))) {
                            isChecked = true;
                        }
                    }
                }
                if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    if (isChecked && !flag) {
                        mCheckedTagArray.put(j, true);
                        childView.setSelected(true);
                        flag = true;
                    }
                } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                    if (isChecked) {
                        mCheckedTagArray.put(j, true);
                        childView.setSelected(true);
                    }
                }
            }
            // The handler captures j and reads the mode and checked state when the click happens,
            // not when the view was built.
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
                        if (mOnTagClickListener != null)
                            mOnTagClickListener.onItemClick(FlowTagColorsLayout.this, childView, j);
                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        // Clicking the already selected tag in single mode changes nothing.
                        // Otherwise every tag is cleared before j is selected; getChildAt(i)
                        // relies on one child per adapter position. No listener is told in this
                        // mode.
                        if (mCheckedTagArray.get(j))
                            return;
                        for (int i = 0; i < mAdapter.getCount(); i++) {
                            mCheckedTagArray.put(i, false);
                            getChildAt(i).setSelected(false);
                        }
                        mCheckedTagArray.put(j, true);
                        childView.setSelected(true);
                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        if (mCheckedTagArray.get(j)) {
                            mCheckedTagArray.put(j, false);
                            childView.setSelected(false);
                        } else {
                            mCheckedTagArray.put(j, true);
                            childView.setSelected(true);
                        }
                        // Every toggle sends the full list of checked ids in position order, built
                        // from mItemList, not just the tag that changed.
                        if (mOnTagSelectListener != null) {
                            List<InspectMoreData> idList = new ArrayList<>();
                            for (int i = 0; i < mAdapter.getCount(); i++) {
                                if (mCheckedTagArray.get(i)) {
                                    InspectMoreData inspectMoreData = new InspectMoreData();
                                    inspectMoreData.setmId(mItemList.get(i));
                                    idList.add(inspectMoreData);
                                }
                            }
                            // The listener's layout parameter is a FlowTagItemsLayout, which this is not.
                            mOnTagSelectListener.onItemSelect(null, j, idList);
                        }
                    }
                }
            });
        }

    }

    public void setOnTagClickListener(OnTagItemsClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagItemsSelectListener listener) {
        this.mOnTagSelectListener = listener;
    }

    /**
     * Swaps the observed adapter and clears the current views but builds none. Tags appear only
     * after the new adapter calls notifyDataSetChanged, so data should be added after this call.
     * The list is stored as the id list for the tags.
     */
    public void setAdapter(ListAdapter adapter, List<String> list) {
        if (null != mAdapter && null != mDataSetObserver) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        this.mItemList = list;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    /**
     * A new mode affects clicks at once, but the initial selection only at the next reload.
     */
    public void setTagCheckedMode(int tagCheckedMode) {
        mTagCheckMode = tagCheckedMode;
    }

    public interface OnTagItemsClickListener {
        void onItemClick(FlowTagColorsLayout parent, View child, int position);
    }

    /**
     * Rebuilds the tags on every change; invalidation leaves the current views in place.
     */
    class AdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            reloadData();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }
}
