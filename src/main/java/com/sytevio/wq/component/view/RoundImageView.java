/*
 * Draws the image clipped to a rounded rectangle whose radius follows the view's size; the clip is
 * rebuilt from the current bounds on every draw and removed afterwards with restoreToCount.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown with rounded corners (a tenth of its shorter side).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Reused on every draw, together with rect, instead of being created in onDraw.
     */
    private final Path clip = new Path();

    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 200 x 120 px view gets a 12 px radius; a zero-sized view gets 0.
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
