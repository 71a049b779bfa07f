package cn.dorbetec.module.ccbim.task.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow used by the filter views; created empty (subclasses) or around a content view.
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
}
