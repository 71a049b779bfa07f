/*
 * Reserves a gap below every item as tall as the line's stroke and draws into that gap a line
 * across the list's inner width for each laid-out child except the last one attached. The paint
 * and path are built once and reused for every line.
 */
package com.sytevio.wq.component.recycle;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of the colour under each item but the last: dashed (dashes and gaps dashDp
 * long) when dashed, else solid.
 */
public class DashesItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path path = new Path();

    public DashesItemDecoration(int color, float dashDp, boolean dashed) {
        float d = Resources.getSystem().getDisplayMetrics().density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Half a dp, but never under one pixel: at density 3 the stroke is 1.5px, while at density
        // 1 it would be 0.5px and becomes 1px.
        paint.setStrokeWidth(Math.max(1f, d * 0.5f));
        if (dashed) {
            float dash = dashDp * d;
            // Dash and gap get the same length in pixels, starting with a dash (phase 0); at
            // density 2 and dashDp 3 both are 6px.
            paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rounds the stroke up so the whole line fits in the gap: 1.5px reserves 2px. Every item
        // gets this gap, including the last.
        outRect.set(0, 0, 0, (int) Math.ceil(paint.getStrokeWidth()));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Stops before the last child attached to the RecyclerView, so the bottommost laid-out
        // child gets no line.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            // Centres the stroke in the gap: a 1.5px line at y = bottom + 0.75 covers bottom to
            // bottom + 1.5.
            float y = child.getBottom() + paint.getStrokeWidth() / 2;
            // Without the reset the path would keep the earlier lines and draw them again for each
            // child.
            path.reset();
            path.moveTo(parent.getPaddingLeft(), y);
            path.lineTo(parent.getWidth() - parent.getPaddingRight(), y);
            c.drawPath(path, paint);
        }
    }
}
