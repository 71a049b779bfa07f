package com.sytevio.wq.component.view.draggrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid shown at its full height (it sits in scrolling screens) whose cells can be dragged to a
 * new place: startDrag(position) (from a long press) begins a drag; while the finger moves, the
 * adapter (a DragAdapterInterface) moves the item to the cell under the finger; lifting ends it.
 * The DragCallback hears the start and the end. Unless setParentIntercept(true), the grid keeps
 * its touches from the parent.
 */
public class DragGridView extends GridView {

    private DragCallback dragCallback;

    private boolean parentIntercept;

    private boolean dragging;

    private int startPosition;

    private int currentPosition;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void setParentIntercept(boolean parentIntercept) {
        this.parentIntercept = parentIntercept;
    }

    /**
     * Begins dragging the cell at position.
     */
    public void startDrag(int position) {
        if (position == INVALID_POSITION) {
            return;
        }
        dragging = true;
        startPosition = position;
        currentPosition = position;
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !parentIntercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (position != INVALID_POSITION && position != currentPosition
                        && getAdapter() instanceof DragAdapterInterface) {
                    ((DragAdapterInterface) getAdapter()).reOrder(currentPosition, position);
                    currentPosition = position;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dragCallback != null) {
                    dragCallback.endDrag(startPosition);
                }
                return true;
            default:
                return true;
        }
    }
}
