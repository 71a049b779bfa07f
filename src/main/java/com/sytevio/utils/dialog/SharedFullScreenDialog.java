/*
 * Lays out a vertical root in code: a white column that setDialogButton fills and refills, then a
 * separate cancel button 8dp below it. The window's own background is made transparent, and the
 * window is pinned to the bottom at full width, so the gap between the column and the cancel
 * button shows through. The static dp helper is package-visible and also sizes SharedDateDialog.
 */
package com.sytevio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.data.DialogData;

import java.util.List;

/**
 * A full-width menu dialog at the bottom of the screen: one button per DialogData (the button's
 * id is the DialogData id, its click goes to the DialogData listener) and a cancel button below.
 */
public class SharedFullScreenDialog extends Dialog {

    /**
     * The only container setDialogButton touches. The cancel button lives outside it and survives
     * every refill.
     */
    private final LinearLayout llButtons;

    public SharedFullScreenDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.VERTICAL);
        llButtons.setBackgroundColor(Color.WHITE);
        root.addView(llButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvCancel = newButton(context, "取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 8);
        root.addView(tvCancel, lp);
        setContentView(root);
        // Window settings are applied after setContentView. The null check skips them when the
        // dialog has no window.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setDialogButton(List<DialogData> dialogDatas) {
        // Old rows are dropped first, so each call replaces the rows rather than appending. A null
        // or empty list leaves only the cancel button.
        llButtons.removeAllViews();
        if (dialogDatas == null) {
            return;
        }
        // Each element must be non-null, since its getters are called without a check.
        for (final DialogData data : dialogDatas) {
            TextView tv = newButton(getContext(), data.getTitle());
            // Without an id, the row keeps the view's default of no id.
            if (data.getId() != null) {
                tv.setId(data.getId());
            }
            // These overrides replace the white background and black text that newButton gave.
            if (data.getBgResId() != null) {
                tv.setBackgroundResource(data.getBgResId());
            }
            if (data.getTitleColor() != null) {
                tv.setTextColor(data.getTitleColor());
            }
            // The row's click goes only to the DialogData listener. The dialog stays open unless
            // that listener dismisses it.
            tv.setOnClickListener(data.getListener());
            llButtons.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static TextView newButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * applyDimension multiplies by the display density and the cast drops the fraction: 14 at
     * density 2.75 is 38.5, giving 38.
     */
    static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
