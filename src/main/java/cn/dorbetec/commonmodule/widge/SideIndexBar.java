/*
 * Draws 27 index labels top to bottom, each in an equal slot of the view's height minus the
 * navigation-bar height, and turns touches into a selected slot. The field current links
 * onTouchEvent and onDraw. A touch sets it and the letter redraws in black; lifting or cancelling
 * resets it to -1 and hides the overlay. The listener hears each change of slot, not every move.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A bar of the index letters (A-Z, #) at the side of a list: touching a letter tells the listener
 * and shows the letter in the overlay text view.
 */
public class SideIndexBar extends View {

    /** Told when the touched letter changes. */
    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;
    private int navigationBarHeight;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Height of the navigation bar, kept out of the letters' area. */
    public void setNavigationBarHeight(int height) {
        this.navigationBarHeight = height;
        invalidate();
    }

    public void setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Slot height is the height left after the navigation bar divided by 27, and at least 1, so
     * drawing and the touch division never use zero or a negative size. A 540 px view with no bar
     * gives 20 px slots.
     */
    private float itemHeight() {
        return Math.max(1f, (getHeight() - navigationBarHeight) / (float) INDEX.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        // Text is 70% of a slot and each baseline sits 80% down its slot. With 20 px slots the
        // text is 14 px and the first baseline is at y 16.
        paint.setTextSize(h * 0.7f);
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? Color.BLACK : Color.GRAY);
            canvas.drawText(INDEX[i], getWidth() / 2f, h * i + h * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch y is divided by the slot height and then clamped. With 20 px slots, y 45 gives
        // slot 2 ("C"). Touches above the top give "A", and touches below the last slot, including
        // the bar area, give "#".
        int index = (int) (event.getY() / itemHeight());
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves within the same slot report nothing, so the listener gets one call per
                // letter crossed.
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(INDEX[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEX[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Setting current to -1 removes the highlight, and it lets touching the same
                // letter again report it again.
                current = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
