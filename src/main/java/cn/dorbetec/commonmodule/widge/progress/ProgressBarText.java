/*
 * A horizontal ProgressBar that draws the bar first and then writes a text centred over it.
 * setText stores the text, with null stored as empty, and redraws.
 */
package cn.dorbetec.commonmodule.widge.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with a text drawn in its middle.
 */
public class ProgressBarText extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public ProgressBarText(Context context) {
        this(context, null);
    }

    public ProgressBarText(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute makes this a
        // horizontal bar even when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(getHeight() * 0.6f);
        // Subtracting half of ascent plus descent centres the glyphs vertically. Ascent is
        // negative, so ascent -20 and descent 5 on a 40 px bar give y = 20 + 7.5 = 27.5.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, paint);
    }
}
