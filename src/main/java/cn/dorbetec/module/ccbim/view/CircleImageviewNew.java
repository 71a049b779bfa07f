/*
 * Draws the image clipped to the largest circle centred in the view; corners outside the circle
 * stay unpainted.
 */
package cn.dorbetec.module.ccbim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture cut to a circle.
 */
public class CircleImageviewNew extends AppCompatImageView {

    /**
     * Reused and reset on every draw, so onDraw allocates no new Path.
     */
    private final Path clipPath = new Path();

    public CircleImageviewNew(Context context) {
        super(context);
    }

    public CircleImageviewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageviewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side; for example, a 200×100 view gets a circle of
        // radius 50 centred at (100, 50).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, leaving the canvas as it was for
        // anything drawn afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
