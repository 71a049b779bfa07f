/*
 * Lays out every adapter row side by side from the left padding, shifted by scrollX, and rebuilds
 * all the rows whenever the adapter is set or reports a change. A GestureDetector turns drags into
 * scrollX changes, clamped by the content width found in the last layout. A tap is matched against
 * the rows' horizontal bounds and goes to performItemClick, or else to the stored click listener.
 * onLayout both places the rows and records contentWidth, so the scroll limit follows data changes
 * only after the next layout. Selection is not kept: getSelectedView returns null and setSelection
 * does nothing.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list whose rows stand side by side in one line and scroll sideways (the participant strips).
 * All rows of the adapter are made (the strips are short); a tap on a row goes to the
 * OnItemClickListener, a tap beside the rows to the view's OnClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;

    /**
     * Pixels the strip is moved left; scrollRows keeps it between 0 and contentWidth minus the
     * view width, and setAdapter resets it to 0.
     */
    private int scrollX;

    /**
     * Width of the padding plus all rows as placed in the last onLayout. It is 0 before the first
     * layout, which holds scrolling at 0.
     */
    private int contentWidth;

    private final GestureDetector detector;

    /** told of taps beside the rows (AdapterView itself refuses a click listener) */
    private OnClickListener clickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector see the rest of the gesture
                // and report scrolls and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Once a drag starts, the parent is asked not to take the gesture, so an enclosing
                // scrolling container does not take the sideways swipe.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // dx is positive when the finger moves left, which raises scrollX and brings rows
                // further right into view.
                scrollRows((int) dx);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only x is compared, since the rows are laid out in a single line. The child
                // index equals the adapter position because fillRows adds the rows in adapter
                // order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                if (clickListener != null) {
                    clickListener.onClick(HorizontalListView.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollX = 0;
        fillRows();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void fillRows() {
        // Rows are made with no view to reuse, so every change builds all the rows anew. The
        // InLayout calls avoid a layout request per row, leaving one requestLayout at the end.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, this);
                LayoutParams lp = row.getLayoutParams();
                if (lp == null) {
                    // A row with no layout params of its own gets wrap width and full height.
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(row, -1, lp, true);
            }
        }
        requestLayout();
        invalidate();
    }

    private void scrollRows(int dx) {
        // With contentWidth 900 and a width of 400, scrollX may run from 0 to 500, so a drag of 80
        // from 460 stops at 500. Content narrower than the view gives max 0, and the strip does
        // not move.
        int max = Math.max(0, contentWidth - getWidth());
        scrollX = Math.max(0, Math.min(max, scrollX + dx));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        // Rows are measured with unlimited width so each keeps its natural width. Their height is
        // capped at this view's height unless that height is unspecified.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // When the height is not fixed, the view takes the tallest row plus the vertical padding;
        // the width stays as super.onMeasure chose it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft() - scrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Adding scrollX back removes the scroll offset: with left padding 10, rows 100 and 200
        // wide and right padding 10, contentWidth is 320 at any scroll.
        contentWidth = x + scrollX + getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Since onDown returns true, the detector claims each gesture, and super.onTouchEvent is
        // reached only for events the detector does not handle.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
