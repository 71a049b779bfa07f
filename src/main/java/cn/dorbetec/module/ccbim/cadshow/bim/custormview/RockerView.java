/*
 * Keeps the knob state in knobX, knobY and touching. onTouchEvent updates them and calls
 * invalidate, and onDraw reads them to place the knob, drawing it at the centre whenever touching
 * is false.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.custormview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The roaming joystick: a round base with a knob that follows the finger inside the base and
 * springs back to the centre when let go.
 */
public class RockerView extends View {

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX;
    private float knobY;
    private boolean touching;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaint.setColor(Color.parseColor("#66000000"));
        knobPaint.setColor(Color.parseColor("#ccffffff"));
    }

    private float baseRadius() {
        // Uses the shorter side, so in a 300 by 200 view the base has radius 100 and fits the
        // height.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = baseRadius();
        canvas.drawCircle(cx, cy, radius, basePaint);
        float x = touching ? knobX : cx;
        float y = touching ? knobY : cy;
        canvas.drawCircle(x, y, radius / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cx = getWidth() / 2f;
                float cy = getHeight() / 2f;
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                float distance = (float) Math.hypot(dx, dy);
                // Capping the knob centre at two thirds of the base radius keeps the knob, whose
                // radius is one third, fully inside the base. Example: a base radius of 90 gives a
                // cap of 60, so a touch 120 px right of centre is scaled by 60/120 and lands 60 px
                // right.
                float max = baseRadius() * 2f / 3f;
                if (distance > max && distance > 0) {
                    dx = dx * max / distance;
                    dy = dy * max / distance;
                }
                knobX = cx + dx;
                knobY = cy + dy;
                touching = true;
                invalidate();
                // Returning true on ACTION_DOWN makes Android deliver the following MOVE and UP
                // events to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only touching is reset here; onDraw then ignores the old knobX and knobY and
                // draws the knob at the centre.
                touching = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
