/*
 * Draws a rounded track, then the second fraction and then the finished fraction over it, all from
 * the left edge inside the padding. Each fraction is clamped to 0..1 first. setBeProgress redraws
 * at once, while setFinishProgress only stores the value until the next draw.
 */
package com.sytevio.wq.modules.work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar: the track, the part done (finishProgress) and a second part
 * (beProgress), both given as fractions of the whole (0..1).
 */
public class ProgressView extends View {

    //完成进度 占整体的几分之几
    private float finishProgress = 0;
    //被完成部分 占整体的几分之几
    private float beProgress = 0;

    /**
     * One paint and one rect are reused for all three shapes, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int defaultColor = Color.parseColor("#e6e6e6");
    private int finishColor = Color.parseColor("#00c293");
    private int beProgressColor = Color.parseColor("#1bb9ff");

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this for chaining and does not invalidate, so call refresh() afterwards to see the
     * change.
     */
    public ProgressView setFinishProgress(float finishProgress) {
        this.finishProgress = finishProgress;
        return this;
    }

    public float getFinishProgress() {
        return finishProgress;
    }

    public void setBeProgress(float beProgress) {
        this.beProgress = beProgress;
        invalidate();
    }

    public float getBeProgress() {
        return beProgress;
    }

    /**
     * Redraws with the values set.
     */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout gives a real size, or when the padding uses up the whole
        // view.
        if (width <= 0 || height <= 0) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A radius of half the height gives round ends; a tall view gets a larger curve.
        float radius = height / 2;

        paint.setColor(defaultColor);
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The second part is drawn before the finished part, so the finished bar covers it where
        // they overlap. For example, at width 200 with be 0.8 and finish 0.5, blue runs 0..160 and
        // green runs 0..100, leaving blue visible from 100 to 160.
        float be = clamp(beProgress);
        if (be > 0) {
            paint.setColor(beProgressColor);
            rect.set(left, top, left + width * be, top + height);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        float finish = clamp(finishProgress);
        if (finish > 0) {
            paint.setColor(finishColor);
            rect.set(left, top, left + width * finish, top + height);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    private static float clamp(float value) {
        // NaN and negatives become 0, and values above 1 become 1, so a bar never runs outside the
        // track.
        if (Float.isNaN(value) || value < 0) return 0;
        return Math.min(value, 1);
    }
}
