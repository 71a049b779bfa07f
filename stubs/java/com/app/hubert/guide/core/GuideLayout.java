// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): a dimmed layer over the window with
// the page's highlights cut out and its hints beside them; a tap goes on.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Dims its area with a fixed colour and cuts out each highlight; unlike NewbieGuide, it ignores
 * the page's own background colour and each highlight's corner radius (16 here), and a tap is only
 * consumed, never leading on.
 */
public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Adds the hints; call once this layer is attached so the highlights have their places. */
    void addGuides() {
        for (HighLight h : page.getHighLights()) {
            if (h.getRelativeGuide() != null) {
                h.getRelativeGuide().getGuideLayout(this, h.getRectF());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xB3000000);
        int[] own = new int[2];
        getLocationInWindow(own);
        for (HighLight h : page.getHighLights()) {
            RectF r = h.getRectF();
            r.offset(-own[0], -own[1]);
            switch (h.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                    break;
                case OVAL:
                    canvas.drawOval(r, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(r, 16, 16, clear);
                    break;
                default:
                    canvas.drawRect(r, clear);
                    break;
            }
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }
}
