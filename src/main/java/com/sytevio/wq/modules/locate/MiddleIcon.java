package com.sytevio.wq.modules.locate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sytevio.wq.R;

/**
 * A pin drawn at the centre of the map it covers: the point a dragged map selects. w and h are
 * that centre in the map's pixels, set when the view is laid out.
 */
public class MiddleIcon extends View {

    /** the centre's x in pixels */
    public static int w;
    /** the centre's y in pixels */
    public static int h;

    private final Drawable pin;

    public MiddleIcon(Context context) {
        super(context);
        pin = ContextCompat.getDrawable(context, R.drawable.icon_geo_small);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        w = width / 2;
        h = height / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pin == null) {
            return;
        }
        int pw = pin.getIntrinsicWidth() > 0 ? pin.getIntrinsicWidth() : 48;
        int ph = pin.getIntrinsicHeight() > 0 ? pin.getIntrinsicHeight() : 48;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // The pin's tip stands on the centre.
        pin.setBounds(cx - pw / 2, cy - ph, cx + pw / 2, cy);
        pin.draw(canvas);
    }
}
