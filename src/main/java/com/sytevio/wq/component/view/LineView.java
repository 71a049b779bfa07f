/*
 * Keeps its own copy of the items and draws them in onDraw. Each item gets an equal-width column,
 * with its point in the column's middle joined to the point before it. Its value is written above
 * the point and its key at the bottom. Heights are scaled so the largest value reaches two text
 * heights below the top, and a value of 0 sits two text heights above the bottom. A finger lift
 * anywhere in a column reports that column's index to the listener, whatever the point's height.
 */
package com.sytevio.wq.component.view;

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
 * A line chart: one point per item, spread evenly across the width, the labels under the axis and
 * each value over its point. A tap near a point goes to the OnLinePointItemClickLisener.
 */
public class LineView extends View {

    public interface OnLinePointItemClickLisener {
        void onItemClick(int position);
    }

    private final List<LineItem> items = new ArrayList<>();

    private OnLinePointItemClickLisener linePointItemClickLisener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 11sp in pixels. It also sets the line width (a fifth of it), the point radius (a third) and
     * the top and bottom margins (twice it).
     */
    private final float textSize;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        linePaint.setColor(Color.parseColor("#3296FA"));
        linePaint.setStrokeWidth(textSize / 5);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<LineItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        invalidate();
    }

    public void setLinePointItemClickLisener(OnLinePointItemClickLisener linePointItemClickLisener) {
        this.linePointItemClickLisener = linePointItemClickLisener;
    }

    private float pointX(int i) {
        // With a width of 600 and 3 items, the columns are 200 wide and the points sit at x 100,
        // 300 and 500. Callers must have items, which onDraw checks first.
        float step = (float) getWidth() / items.size();
        return step * i + step / 2;
    }

    private float pointY(int i, float max) {
        float top = textSize * 2;
        float bottom = getHeight() - textSize * 2;
        // When no value is above 0, every point sits on the bottom line instead of dividing by
        // max. For example, with top 30, bottom 270 and max 8, a value of 2 gives y = 270 − 240 ×
        // 2 / 8 = 210.
        return max <= 0 ? bottom : bottom - (bottom - top) * items.get(i).getValue() / max;
    }

    private float max() {
        // Starting from 0 means max is never negative, so data with no value above 0 falls into
        // the max <= 0 case of pointY.
        float max = 0;
        for (LineItem item : items) {
            max = Math.max(max, item.getValue());
        }
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float max = max();
        for (int i = 0; i < items.size(); i++) {
            float x = pointX(i);
            float y = pointY(i, max);
            if (i > 0) {
                canvas.drawLine(pointX(i - 1), pointY(i - 1, max), x, y, linePaint);
            }
            canvas.drawCircle(x, y, textSize / 3, linePaint);
            LineItem item = items.get(i);
            float v = item.getValue();
            // Whole values drop the ".0": 5.0 is written as 5, while 2.5 stays 2.5.
            canvas.drawText(v == (long) v ? String.valueOf((long) v) : String.valueOf(v), x, y - textSize / 2, textPaint);
            canvas.drawText(item.getKey() == null ? "" : item.getKey(), x, getHeight() - textSize / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && linePointItemClickLisener != null) {
            // Uses the same column width as pointX: with a width of 600 and 3 items, a lift at x
            // 450 gives position 2.
            int position = (int) (event.getX() / ((float) getWidth() / items.size()));
            if (position >= 0 && position < items.size()) {
                linePointItemClickLisener.onItemClick(position);
            }
        }
        // Returning true for every event, the down included, is what makes the matching ACTION_UP
        // arrive here.
        return true;
    }
}
