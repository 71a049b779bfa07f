// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): a hint layout placed on one side
// (Gravity.LEFT/RIGHT/TOP/BOTTOM) of its highlight, moved by offsetMargin.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Inflates the hint and adds it to the guide layout beside {@code area}. */
    public View getGuideLayout(ViewGroup guideLayout, RectF area) {
        View view = LayoutInflater.from(guideLayout.getContext()).inflate(layout, guideLayout, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        MarginInfo info = new MarginInfo();
        info.gravity = Gravity.LEFT | Gravity.TOP;
        switch (gravity) {
            case Gravity.LEFT:
                info.leftMargin = (int) area.left - w - padding;
                info.topMargin = (int) area.top;
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) area.right + padding;
                info.topMargin = (int) area.top;
                break;
            case Gravity.TOP:
                info.leftMargin = (int) area.left;
                info.topMargin = (int) area.top - h - padding;
                break;
            default:
                info.leftMargin = (int) area.left;
                info.topMargin = (int) area.bottom + padding;
                break;
        }
        offsetMargin(info, guideLayout, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, info.gravity);
        lp.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
        guideLayout.addView(view, lp);
        return view;
    }
}
