/*
 * Keeps its own copy of a string list and one selected index. onMeasure asks for five rows, onDraw
 * centres the selected row with up to two rows on each side, and onTouchEvent turns the finger's
 * distance from the down point into a new index clamped to the list. setData resets the index to 0
 * and setDefault takes only an index inside the list, so the index points at a real row whenever
 * the list is not empty.
 */
package com.sytevio.wq.component.view.ssq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the selected one in the middle (dark), two neighbours above and below (grey).
 * Dragging moves the selection a row at a time (selecting is told each step); lifting the finger
 * settles it (endSelect).
 */
public class WheelView extends View {

    /**
     * Both methods get the row index as id; selecting runs on each row change during a drag,
     * endSelect once when the gesture ends.
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    /**
     * Rows drawn on each side of the selected one; the wanted height is 2 * 2 + 1 = 5 rows.
     */
    private static final int SHOWN_ABOVE = 2;

    /**
     * Filled by copying in setData, so later changes to the caller's list do not reach the wheel.
     */
    private final List<String> data = new ArrayList<String>();

    private int selected;

    private OnSelectListener onSelectListener;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Pixel height of one row, 2.2 times the text size; if 16sp is 32 px, a row is 70.4 px and the
     * wanted height 352 px.
     */
    private final float rowHeight;

    private float downY;

    /**
     * Drag position and index at ACTION_DOWN; each move is measured from these, so rounding does
     * not add up over many moves.
     */
    private int downSelected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted from sp, so the text follows the user's font scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        rowHeight = textSize * 2.2f;
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setTextSize(textSize * 0.9f);
        otherPaint.setColor(Color.parseColor("#999999"));
        otherPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A null list empties the wheel; null entries are kept and drawn as empty text.
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        invalidate();
    }

    /** Selects row index (without telling the listener). */
    public void setDefault(int index) {
        // Out-of-range indexes are ignored, and so is any index while the list is empty.
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight * (SHOWN_ABOVE * 2 + 1));
        // resolveSize keeps the five-row height unless an exact or smaller at-most height is
        // given.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Bounds clamp to the list: with selected 1 of 10 rows, indexes 0 to 3 are drawn; an empty
        // list gives an upper bound of -1 and draws nothing.
        for (int i = Math.max(0, selected - SHOWN_ABOVE); i <= Math.min(data.size() - 1, selected + SHOWN_ABOVE); i++) {
            Paint paint = i == selected ? selectedPaint : otherPaint;
            // ascent is negative, so subtracting half of descent plus ascent puts the text's
            // vertical middle on the row's centre line.
            float y = centerY + (i - selected) * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(i) == null ? "" : data.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows the touch is still consumed, but the index stays and no listener call is
        // made.
        if (data.isEmpty()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                // Keeps parent views from taking over the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down moves to earlier rows: downSelected 5, row 70 px, finger 150 px
                // lower gives round(2.14) = 2, so index 3.
                int index = downSelected - Math.round((event.getY() - downY) / rowHeight);
                index = Math.max(0, Math.min(data.size() - 1, index));
                // A move of less than half a row from the last step changes nothing and calls
                // nothing.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (onSelectListener != null) {
                        onSelectListener.selecting(selected, data.get(selected));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs on every up or cancel, even when the selection did not change, such as
                // after a tap.
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                return true;
            default:
                return true;
        }
    }
}
