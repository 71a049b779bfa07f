/*
 * Holds the context, the PopupWindow and the content view for subclasses. A subclass supplies the
 * content through setContentView and must call preShow before each show.
 */
package com.sytevio.utils.dialog.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's pop-up menus: a PopupWindow that closes on an outside touch or back.
 */
public abstract class PopupWindows {

    protected Context mContext;
    protected PopupWindow mWindow;
    protected View mRootView;

    public PopupWindows(Context context) {
        this.mContext = context;
        this.mWindow = new PopupWindow(context);
        mWindow.setTouchInterceptor(null);
    }

    /**
     * Empty hook; PopupWindows itself never calls it. QuickAction overrides it as its window
     * dismiss callback.
     */
    protected void onDismiss() {
    }

    /**
     * Fails fast when no content was given. It then reapplies size, transparent background and
     * touch flags, so every show starts from the same window settings.
     */
    protected void preShow() {
        if (mRootView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setContentView(mRootView);
    }

    public void setContentView(View root) {
        mRootView = root;
        mWindow.setContentView(root);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
