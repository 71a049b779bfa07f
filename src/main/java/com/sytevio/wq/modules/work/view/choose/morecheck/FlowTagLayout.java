/*
 * Shows tag views supplied by an adapter in rows that wrap at the view's width, and tracks which
 * tags are checked in mCheckedTagArray. setAdapter only registers an AdapterDataSetObserver; the
 * children are built later, when the adapter reports a change and the observer calls reloadData.
 * reloadData rebuilds every child and seeds its checked state from the adapter (when it implements
 * OnInitSelectedPosition) and from InspectMorePop.typeList. It also gives each child a click
 * handler whose effect depends on the check mode. Set the check mode and child width before the
 * adapter's change notification, because reloadData reads both.
 */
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

public class FlowTagLayout extends ViewGroup {
    /**
     * Check modes: NONE forwards clicks to OnTagClickListener, SINGLE keeps at most one tag
     * checked, and MULTI toggles each tag on its own.
     */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    ListAdapter mAdapter;
    /**
     * Maps each adapter position to its checked state; on every rebuild each position is reset to
     * false before seeding.
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    AdapterDataSetObserver mDataSetObserver;
    OnTagClickListener mOnTagClickListener;
    OnTagSelectListener mOnTagSelectListener;
    /**
     * Defaults to NONE, so unless setTagCheckedMode is called no tag is ever marked selected.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Fixed child width in pixels, applied by reloadData; 0 leaves children at WRAP_CONTENT.
     */
    private int mWidth;
    OnTagSelectListener.OnTagSelectSingerListener singleListener;

    /**
     * Rebuilds all tags when the adapter calls notifyDataSetChanged; invalidation does nothing
     * beyond the base class.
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

    public FlowTagLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Places children in rows, wrapping to a new row when the width is exceeded
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a default size, which stands when there are no children, because
        // setMeasuredDimension below runs only inside the loop.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int rowWidth = 0;
        int maxRowWidth = 0;
        int totalHeight = 0;
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children are measured against the parent's full specs, and margins are added
            // afterwards, so every child must carry MarginLayoutParams or the cast below throws
            // ClassCastException.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childWidth = measuredWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            // Example: with width 300 and three children 120 wide, the first two give rowWidth
            // 240, and the third would make 360 > 300, so it opens a second row; at the end
            // maxRowWidth is 240 and totalHeight is both row heights added.
            if (rowWidth + childWidth > widthSize) {
                maxRowWidth = Math.max(maxRowWidth, Math.max(rowWidth, childWidth));
                totalHeight += rowHeight;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowHeight = Math.max(rowHeight, childHeight);
                rowWidth += childWidth;
            }
            // The last row is never closed by a wrap, so its width and height are added here.
            if (i == childCount - 1) {
                maxRowWidth = Math.max(rowWidth, maxRowWidth);
                totalHeight += rowHeight;
            }
            // An exact spec keeps the given size; otherwise the measured rows decide.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : maxRowWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Wraps against the width from the measure pass, keeping a cursor along the current row
        // and the tallest child so far (margins included), which tells how far down the next row
        // starts.
        int width = getWidth();
        int childCount = getChildCount();
        int cursorX = 0;
        int rowTop = 0;
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Hidden tags take no space in layout.
            if (child.getVisibility() != View.GONE) {
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // A tag that would overrun the right edge moves to a new row below the tallest tag
                // of the current row; a tag wider than the view ends up alone on its row.
                if (marginLayoutParams.leftMargin + cursorX + measuredWidth + marginLayoutParams.rightMargin > width) {
                    cursorX = 0;
                    rowTop += rowHeight;
                    rowHeight = 0;
                }
                int childLeft = cursorX + marginLayoutParams.leftMargin;
                int childTop = rowTop + marginLayoutParams.topMargin;
                child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
                cursorX += marginLayoutParams.leftMargin + measuredWidth + marginLayoutParams.rightMargin;
                rowHeight = Math.max(rowHeight, marginLayoutParams.topMargin + measuredHeight + marginLayoutParams.bottomMargin);
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Gives children declared in XML MarginLayoutParams, which onMeasure and onLayout cast to.
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    public ListAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setChildWidth(int width) {
        this.mWidth = width;
    }

    private void reloadData() {
        // Each rebuild creates fresh views from getView with a null convertView, so no old view is
        // reused.
        removeAllViews();
        // Every child is added with this one params object, so all children share its width and
        // its zero margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int childWidth = this.mWidth;
        if (childWidth != 0) {
            marginLayoutParams.width = childWidth;
        }
        // In single mode only the first flagged position gets checked; if positions 1 and 3 are
        // both flagged, only 1 is.
        boolean hasSelected = false;
        int position = 0;
        while (position < this.mAdapter.getCount()) {
            this.mCheckedTagArray.put(position, false);
            final View childView = this.mAdapter.getView(position, null, this);
            addView(childView, marginLayoutParams);
            ListAdapter listAdapter = this.mAdapter;
            // Without OnInitSelectedPosition no initial selection is applied, and typeList is not
            // consulted either.
            if (listAdapter instanceof OnInitSelectedPosition) {
                boolean isSelectedPosition = ((OnInitSelectedPosition) listAdapter).isSelectedPosition(position);
                // typeList holds 1-based positions that start out selected
                if (InspectMorePop.typeList.size() > 0) {
                    for (int j = 0; j < InspectMorePop.typeList.size(); j++) {
                        // An entry "3" selects position 2; an entry that is not a number makes
                        // parseInt throw NumberFormatException.
                        if (Integer.parseInt(InspectMorePop.typeList.get(j)) - 1 == position) {
                            isSelectedPosition = true;
                        }
                    }
                }
                if (this.mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    if (isSelectedPosition && !hasSelected) {
                        this.mCheckedTagArray.put(position, true);
                        childView.setSelected(true);
                        hasSelected = true;
                    }
                } else if (this.mTagCheckMode == FLOW_TAG_CHECKED_MULTI && isSelectedPosition) {
                    this.mCheckedTagArray.put(position, true);
                    childView.setSelected(true);
                }
            }
            // A final copy, so each handler keeps its own position.
            final int clickedPosition = position;
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int checkMode = FlowTagLayout.this.mTagCheckMode;
                    if (checkMode == FLOW_TAG_CHECKED_NONE) {
                        if (FlowTagLayout.this.mOnTagClickListener != null) {
                            FlowTagLayout.this.mOnTagClickListener.onItemClick(FlowTagLayout.this, childView, clickedPosition);
                        }
                    } else if (checkMode == FLOW_TAG_CHECKED_SINGLE) {
                        // Clicking the tag that is already checked in single mode changes nothing
                        // and fires no callback.
                        if (!FlowTagLayout.this.mCheckedTagArray.get(clickedPosition)) {
                            for (int j = 0; j < FlowTagLayout.this.mAdapter.getCount(); j++) {
                                FlowTagLayout.this.mCheckedTagArray.put(j, false);
                                // getChildAt(j) relies on the child count matching the adapter
                                // count, which reloadData sets up on each rebuild.
                                FlowTagLayout.this.getChildAt(j).setSelected(false);
                            }
                            FlowTagLayout.this.mCheckedTagArray.put(clickedPosition, true);
                            childView.setSelected(true);
                            // The single-choice callback fires only when both mOnTagSelectListener
                            // and singleListener are set, and it receives a one-element list
                            // holding the clicked position.
                            if (FlowTagLayout.this.mOnTagSelectListener != null && FlowTagLayout.this.singleListener != null) {
                                FlowTagLayout.this.singleListener.onItemSelectsingle(FlowTagLayout.this, clickedPosition, Arrays.asList(new Integer[]{Integer.valueOf(clickedPosition)}));
                            }
                        }
                    } else if (FlowTagLayout.this.mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        if (FlowTagLayout.this.mCheckedTagArray.get(clickedPosition)) {
                            FlowTagLayout.this.mCheckedTagArray.put(clickedPosition, false);
                            childView.setSelected(false);
                        } else {
                            FlowTagLayout.this.mCheckedTagArray.put(clickedPosition, true);
                            childView.setSelected(true);
                        }
                        if (FlowTagLayout.this.mOnTagSelectListener != null) {
                            // Collects the whole checked set in position order, each entry an
                            // InspectMoreData whose id is the 1-based position; checked positions
                            // 0 and 2 give ids "1" and "3".
                            List<InspectMoreData> arrayList = new ArrayList<>();
                            for (int j = 0; j < FlowTagLayout.this.mAdapter.getCount(); j++) {
                                if (FlowTagLayout.this.mCheckedTagArray.get(j)) {
                                    InspectMoreData inspectMoreData = new InspectMoreData();
                                    inspectMoreData.setmId((j + 1) + "");
                                    arrayList.add(inspectMoreData);
                                }
                            }
                            FlowTagLayout.this.mOnTagSelectListener.onItemSelect(FlowTagLayout.this, clickedPosition, arrayList);
                        }
                    }
                }
            });
            position++;
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    public void setAdapter(ListAdapter listAdapter) {
        // Unregistering stops the old adapter from triggering rebuilds of this layout.
        ListAdapter oldAdapter = this.mAdapter;
        if (!(oldAdapter == null || this.mDataSetObserver == null)) {
            oldAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        }
        // Children are cleared but not rebuilt: the new adapter's tags appear only after it
        // notifies a change, and a null adapter just leaves the layout empty.
        removeAllViews();
        this.mAdapter = listAdapter;
        ListAdapter newAdapter = this.mAdapter;
        if (newAdapter != null) {
            this.mDataSetObserver = new AdapterDataSetObserver();
            this.mAdapter.registerDataSetObserver(this.mDataSetObserver);
        }
    }

    public int getmTagCheckMode() {
        return this.mTagCheckMode;
    }

    /**
     * The mode is read on every click, but initial checked states are seeded only at the next
     * rebuild.
     */
    public void setTagCheckedMode(int mode) {
        this.mTagCheckMode = mode;
    }
}
