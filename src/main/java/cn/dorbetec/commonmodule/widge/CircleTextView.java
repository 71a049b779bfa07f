/*
 * A centred TextView that draws its background colour as a circle behind the text instead of as a
 * rectangle. The colour is kept in a Paint. A ColorDrawable background from XML is moved into the
 * Paint at construction and the real background is made transparent. Later setBackgroundColor
 * calls change only the Paint and redraw.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in a filled circle (a dot with a count): the background colour fills the circle.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            paint.setColor(((ColorDrawable) bg).getColor());
            // This calls super directly, because the override below only changes the paint and
            // would leave the rectangular background in place.
            super.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so the circle fits inside the view: a view 40 by 30
        // gets a circle of radius 15 at (20, 15).
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        // The circle is drawn before super.onDraw, so the text is painted on top of it.
        super.onDraw(canvas);
    }
}
