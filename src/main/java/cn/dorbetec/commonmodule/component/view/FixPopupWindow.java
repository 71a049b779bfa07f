package cn.dorbetec.commonmodule.component.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow for the filter panels that drop from a header. A full-height popup shown below an
 * anchor would cover the anchor on Android 7 and later: its height is cut to the space under the
 * anchor (and the offset) before it is shown.
 */
public class FixPopupWindow extends PopupWindow {

    public FixPopupWindow() {
        super();
    }

    public FixPopupWindow(Context context) {
        super(context);
    }

    public FixPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fitBelow(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void fitBelow(View anchor, int yoff) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || anchor == null
                || getHeight() != ViewGroup.LayoutParams.MATCH_PARENT) {
            return;
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom - yoff;
        if (height > 0) {
            setHeight(height);
        }
    }
}
