package com.sytevio.wq.modules.work.view.choose.morecheck;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.sytevio.wq.modules.work.view.choose.InspectMorePop;
import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row-wrapping container whose tags are built from a ListAdapter. Tags act as plain buttons, as a
 * single choice or as a multi choice.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    ListAdapter mAdapter;
    /**
     * Checked state is keyed by adapter position. Every reload resets all entries to false before
     * preselection runs.
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    AdapterDataSetObserver mDataSetObserver;
    OnTagClickListener mOnTagClickListener;
    OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = 0;
    /**
     * Fixed width in pixels applied to every tag; 0 keeps wrap_content.
     */
    private int mWidth;
    OnTagSelectListener.OnTagSelectSingerListener singleListener;

    /**
     * Rebuilds all tags on notifyDataSetChanged. Invalidation is passed up without a reload.
     */
    class AdapterDataSetObserver extends DataSetObserver {
        AdapterDataSetObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            FlowTagLayout.this.reloadData();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowTagLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Places children in rows, wrapping to a new row when the width is exceeded
    @Override
    protected void onMeasure(int i, int i2) {
        // With no children the loop never runs, so the size chosen by super.onMeasure stands.
        super.onMeasure(i, i2);
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        int mode = MeasureSpec.getMode(i);
        int mode2 = MeasureSpec.getMode(i2);
        int childCount = getChildCount();
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        for (int i7 = 0; i7 < childCount; i7++) {
            View childAt = getChildAt(i7);
            measureChild(childAt, i, i2);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            int i8 = measuredWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int i9 = measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            // A tag that would overflow the row starts a new row. With size 300 and three tags 120
            // wide, the third tag opens row two.
            if (i3 + i8 > size) {
                i4 = Math.max(i4, Math.max(i3, i8));
                i5 += i6;
                i3 = i8;
                i6 = i9;
            } else {
                i6 = Math.max(i6, i9);
                i3 += i8;
            }
            if (i7 == childCount - 1) {
                i4 = Math.max(i3, i4);
                i5 += i6;
            }
            // An exact spec keeps the given size; otherwise the measured rows decide.
            setMeasuredDimension(mode == MeasureSpec.EXACTLY ? size : i4, mode2 == MeasureSpec.EXACTLY ? size2 : i5);
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int width = getWidth();
        int childCount = getChildCount();
        int i5 = 0;
        int i6 = 0;
        int i10 = 0;
        for (int i7 = 0; i7 < childCount; i7++) {
            View childAt = getChildAt(i7);
            // Hidden tags take no space in layout.
            if (childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                // Uses the same overflow rule as onMeasure, so rows break at the same tag.
                if (marginLayoutParams.leftMargin + i5 + measuredWidth + marginLayoutParams.rightMargin > width) {
                    i5 = 0;
                    i6 += i10;
                    i10 = 0;
                }
                int i8 = i5 + marginLayoutParams.leftMargin;
                int i9 = i6 + marginLayoutParams.topMargin;
                childAt.layout(i8, i9, measuredWidth + i8, measuredHeight + i9);
                i5 += marginLayoutParams.leftMargin + measuredWidth + marginLayoutParams.rightMargin;
                i10 = Math.max(i10, marginLayoutParams.topMargin + measuredHeight + marginLayoutParams.bottomMargin);
            }
        }
    }

    /**
     * Needed because measure and layout cast every child's params to MarginLayoutParams.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    public ListAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setChildWidth(int i) {
        this.mWidth = i;
    }

    /**
     * Only the data-set observer calls this. Tags appear once the adapter calls
     * notifyDataSetChanged, not on setAdapter.
     */
    private void reloadData() {
        removeAllViews();
        // All tags share this one params object, so they share its width and margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int i3 = this.mWidth;
        if (i3 != 0) {
            marginLayoutParams.width = i3;
        }
        boolean hasSelected = false;
        int i4 = 0;
        while (i4 < this.mAdapter.getCount()) {
            this.mCheckedTagArray.put(i4, false);
            // Views are added in adapter order, so child index equals position. The click handlers
            // rely on this through getChildAt.
            final View childView = this.mAdapter.getView(i4, null, this);
            addView(childView, marginLayoutParams);
            ListAdapter listAdapter = this.mAdapter;
            if (listAdapter instanceof OnInitSelectedPosition) {
                boolean isSelectedPosition = ((OnInitSelectedPosition) listAdapter).isSelectedPosition(i4);
                // typeList holds 1-based positions that start out selected
                if (InspectMorePop.typeList.size() > 0) {
                    for (int i5 = 0; i5 < InspectMorePop.typeList.size(); i5++) {
                        // Entries must be numeric strings or parseInt throws. The entry "1"
                        // selects position 0.
                        if (Integer.parseInt(InspectMorePop.typeList.get(i5)) - 1 == i4) {
                            isSelectedPosition = true;
                        }
                    }
                }
                if (this.mTagCheckMode == 1) {
                    // In single mode only the first preselected position is checked.
                    if (isSelectedPosition && !hasSelected) {
                        this.mCheckedTagArray.put(i4, true);
                        childView.setSelected(true);
                        hasSelected = true;
                    }
                } else if (this.mTagCheckMode == 2 && isSelectedPosition) {
                    this.mCheckedTagArray.put(i4, true);
                    childView.setSelected(true);
                }
            }
            final int i6 = i4;
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = FlowTagLayout.this.mTagCheckMode;
                    // With mode none, clicks only reach mOnTagClickListener and no checked state
                    // changes.
                    if (i == 0) {
                        if (FlowTagLayout.this.mOnTagClickListener != null) {
                            FlowTagLayout.this.mOnTagClickListener.onItemClick(FlowTagLayout.this, childView, i6);
                        }
                    } else if (i == 1) {
                        // Clicking the tag that is already checked changes nothing and fires no
                        // callback.
                        if (!FlowTagLayout.this.mCheckedTagArray.get(i6)) {
                            for (int i2 = 0; i2 < FlowTagLayout.this.mAdapter.getCount(); i2++) {
                                FlowTagLayout.this.mCheckedTagArray.put(i2, false);
                                FlowTagLayout.this.getChildAt(i2).setSelected(false);
                            }
                            FlowTagLayout.this.mCheckedTagArray.put(i6, true);
                            childView.setSelected(true);
                            // Both listeners must be set, though only singleListener is called.
                            if (FlowTagLayout.this.mOnTagSelectListener != null && FlowTagLayout.this.singleListener != null) {
                                FlowTagLayout.this.singleListener.onItemSelectsingle(FlowTagLayout.this, i6, Arrays.asList(new Integer[]{Integer.valueOf(i6)}));
                            }
                        }
                    } else if (FlowTagLayout.this.mTagCheckMode == 2) {
                        if (FlowTagLayout.this.mCheckedTagArray.get(i6)) {
                            FlowTagLayout.this.mCheckedTagArray.put(i6, false);
                            childView.setSelected(false);
                        } else {
                            FlowTagLayout.this.mCheckedTagArray.put(i6, true);
                            childView.setSelected(true);
                        }
                        if (FlowTagLayout.this.mOnTagSelectListener != null) {
                            List<InspectMoreData> arrayList = new ArrayList<>();
                            for (int i3 = 0; i3 < FlowTagLayout.this.mAdapter.getCount(); i3++) {
                                if (FlowTagLayout.this.mCheckedTagArray.get(i3)) {
                                    InspectMoreData inspectMoreData = new InspectMoreData();
                                    // Ids are 1-based strings, so checked positions 0 and 2 are
                                    // reported as "1" and "3".
                                    inspectMoreData.setmId((i3 + 1) + "");
                                    arrayList.add(inspectMoreData);
                                }
                            }
                            FlowTagLayout.this.mOnTagSelectListener.onItemSelect(FlowTagLayout.this, i6, arrayList);
                        }
                    }
                }
            });
            i4++;
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /**
     * Removing the old adapter's observer stops it from triggering reloads here.
     */
    public void setAdapter(ListAdapter listAdapter) {
        ListAdapter listAdapter2 = this.mAdapter;
        if (!(listAdapter2 == null || this.mDataSetObserver == null)) {
            listAdapter2.unregisterDataSetObserver(this.mDataSetObserver);
        }
        removeAllViews();
        this.mAdapter = listAdapter;
        ListAdapter listAdapter3 = this.mAdapter;
        if (listAdapter3 != null) {
            this.mDataSetObserver = new AdapterDataSetObserver();
            this.mAdapter.registerDataSetObserver(this.mDataSetObserver);
        }
    }

    public int getmTagCheckMode() {
        return this.mTagCheckMode;
    }

    /**
     * 0 is none, 1 single, 2 multi. Clicks read the mode at click time; preselection uses it on
     * the next reload.
     */
    public void setTagCheckedMode(int i) {
        this.mTagCheckMode = i;
    }
}
