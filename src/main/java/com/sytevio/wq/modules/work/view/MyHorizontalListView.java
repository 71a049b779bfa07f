/*
 * Builds one child view per adapter row in rebuildRows and measures each at its natural or fixed
 * width. Rows are laid out left to right, shifted by mScrollOffset, so scrolling changes the
 * offset and lays out again rather than using scrollTo. A GestureDetector drives both scrolling
 * and taps, and onInterceptTouchEvent feeds it so a drag that starts on a row still scrolls the
 * strip. Any change in the adapter's data rebuilds all rows, reusing old ones by position.
 */
package com.sytevio.wq.modules.work.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows stand side by side and scroll sideways. Every row of the adapter is made and
 * laid out (the lists shown here are short strips); a tap on a row goes to the
 * OnItemClickListener.
 */
public class MyHorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private final List<View> mRows = new ArrayList<>();
    /**
     * How far the strip is moved left, in pixels; kept between 0 and mContentWidth minus the view
     * width.
     */
    private int mScrollOffset;
    /**
     * Total width of all rows, worked out in onLayout; scrollContentBy uses it as the limit.
     */
    private int mContentWidth;
    private final GestureDetector mGestureDetector;
    /**
     * Set once the finger moves during the current gesture; from then on touches are taken from
     * the rows.
     */
    private boolean mScrolling;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildRows();
        }

        @Override
        public void onInvalidated() {
            rebuildRows();
        }
    };

    public MyHorizontalListView(Context context) {
        this(context, null);
    }

    public MyHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScrolling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrolling = true;
                // Stops a parent, such as a vertical list, from taking over the gesture once
                // sideways scrolling has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is the previous x minus the current x, so a finger moving left gives a
                // positive value and shows later rows.
                scrollContentBy((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The child index equals the adapter position, since rows are added in adapter
                // order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed so its changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts at the left end.
        mScrollOffset = 0;
        rebuildRows();
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked.
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // A row's left edge is already relative to the current offset, so scrolling by it
            // brings the row to the left edge, as far as the clamp allows.
            scrollContentBy(getChildAt(position).getLeft());
        }
    }

    private void rebuildRows() {
        List<View> old = new ArrayList<>(mRows);
        removeAllViewsInLayout();
        mRows.clear();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Old rows are offered back as convertView by position; positions beyond the old
                // count get null.
                View convert = i < old.size() ? old.get(i) : null;
                View row = mAdapter.getView(i, convert, this);
                LayoutParams params = row.getLayoutParams();
                // Rows without layout params get wrap-content width and full height.
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // Each row is added without its own layout request; the single requestLayout below
                // lays them all out.
                addViewInLayout(row, -1, params, true);
                mRows.add(row);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // A positive fixed width is kept exactly; wrap-content and match-parent both let the
            // row take its natural width.
            int childWidthSpec = params != null && params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height is used as given. At-most takes the tallest row capped by the limit,
        // e.g. rows of 80 and 120 under a limit of 100 give 100. Unspecified takes the tallest
        // row.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : (heightMode == MeasureSpec.AT_MOST ? Math.min(maxHeight, heightSize) : maxHeight);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = -mScrollOffset;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Each row is stretched to at least the view's height.
            child.layout(x, 0, x + childWidth, Math.max(child.getMeasuredHeight(), height));
            x += childWidth;
        }
        // With an offset of 100 and rows 200 and 300 wide, x runs from -100 to 400, so the content
        // width is 500.
        mContentWidth = x + mScrollOffset;
    }

    private void scrollContentBy(int dx) {
        // E.g. content 500 wide in a view 300 wide allows offsets 0 to 200; a step of 100 from 150
        // stops at 200.
        int maxOffset = Math.max(0, mContentWidth - getWidth());
        int offset = Math.max(0, Math.min(mScrollOffset + dx, maxOffset));
        if (offset != mScrollOffset) {
            mScrollOffset = offset;
            // The new offset takes effect in the next onLayout.
            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Rows keep their own clicks until the finger moves; moving scrolls the strip.
        mGestureDetector.onTouchEvent(ev);
        return mScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onDown returns true, so the view keeps receiving the rest of the gesture.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
