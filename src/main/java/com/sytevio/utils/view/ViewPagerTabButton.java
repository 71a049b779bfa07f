/*
 * Draws a tab's text centred in its bounds. While the tab is selected, it paints a bar along the
 * bottom edge, on top of the text, in the current text colour.
 */
package com.sytevio.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab of a view pager's tab strip: its title, with a line under it while it is selected.
 */
public class ViewPagerTabButton extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerTabButton(Context context) {
        this(context, null);
    }

    public ViewPagerTabButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ViewPagerTabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The bar is 2 dp high: at density 3.0 it is 6 px, drawn from getHeight() - 6 to
            // getHeight(). The colour is re-read on each draw so it follows state-dependent text
            // colours.
            float lineHeight = 2 * getResources().getDisplayMetrics().density;
            linePaint.setColor(getCurrentTextColor());
            canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), linePaint);
        }
    }
}
