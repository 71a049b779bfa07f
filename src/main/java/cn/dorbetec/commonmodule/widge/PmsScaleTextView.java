package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scale above a list of bars: five marks from 0 to a round maximum.
 */
public class PmsScaleTextView extends LinearLayout {

    private static final int MARKS = 5;
    private final TextView[] marks = new TextView[MARKS];

    public PmsScaleTextView(Context context) {
        this(context, null);
    }

    public PmsScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MARKS; i++) {
            marks[i] = new TextView(context);
            marks[i].setGravity(i == 0 ? Gravity.START : (i == MARKS - 1 ? Gravity.END : Gravity.CENTER));
            addView(marks[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        getMaxValue(0);
    }

    /**
     * Shows the scale for values up to max and returns its maximum: max rounded up to a multiple
     * of the four steps (at least 4).
     */
    public int getMaxValue(int max) {
        int steps = MARKS - 1;
        int step = Math.max(1, (max + steps - 1) / steps);
        int top = step * steps;
        for (int i = 0; i < MARKS; i++) {
            marks[i].setText(String.valueOf(step * i));
        }
        return top;
    }
}
