package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab of a detail screen's bottom bar: its name and, beside it, a count (hidden when there is
 * none). The selected tab shows its name in the highlight colour.
 */
public class BottomNumView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private static final int COLOR_SELECTED = Color.parseColor("#3296FA");

    private final TextView tvText;

    private final TextView tvNum;

    public BottomNumView(Context context) {
        this(context, null);
    }

    public BottomNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvText = new TextView(context);
        tvText.setTextColor(COLOR_NORMAL);
        tvNum = new TextView(context);
        tvNum.setTextColor(COLOR_NORMAL);
        tvNum.setPadding(8, 0, 0, 0);
        tvNum.setVisibility(View.GONE);
        addView(tvText);
        addView(tvNum);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    /**
     * The count shown beside the name; null or empty hides it.
     */
    public void setNum(String num) {
        if (num == null || num.isEmpty()) {
            tvNum.setText("");
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setText(num);
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        tvText.setTextColor(color);
        tvNum.setTextColor(color);
    }
}
