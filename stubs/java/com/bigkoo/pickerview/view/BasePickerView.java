// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the picker window, a
// dialog with a cancel/title/submit bar over a row of platform NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private Dialog mDialog;
    private LinearLayout contentContainer;
    private LinearLayout wheels;
    private TextView tvTitle;
    private View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Builds the window; subclasses add their wheels to getWheels() afterwards. */
    protected void initViews() {
        Context c = context;
        FrameLayout root = new FrameLayout(c);
        contentContainer = new LinearLayout(c);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(c, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        tvTitle = barText(c, mPickerOptions.textContentTitle, mPickerOptions.textColorTitle);
        tvTitle.setGravity(Gravity.CENTER);
        TextView submit = barText(c, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);
        wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        contentContainer.addView(wheels);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mPickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM));

        // This stub always shows the picker in a Dialog and only moves it to the bottom edge when
        // isDialog is false. Android-PickerView uses a Dialog only when isDialog is true;
        // otherwise it adds its view to the activity's decor view.
        mDialog = new Dialog(c);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCancelable(mPickerOptions.cancelable);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null && !mPickerOptions.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(Context c, String text, int color) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker np = new NumberPicker(context);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(false);
        wheels.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return np;
    }

    /** Puts the texts on a wheel and selects {@code index} (clamped); an empty list shows one blank row. */
    protected static void setWheelItems(NumberPicker np, List<String> items, int index) {
        np.setDisplayedValues(null);
        int n = items == null ? 0 : items.size();
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, n - 1));
        np.setDisplayedValues(n == 0 ? new String[]{""} : items.toArray(new String[0]));
        np.setValue(Math.max(0, Math.min(index, Math.max(0, n - 1))));
        np.setEnabled(n > 0);
    }

    protected abstract void returnData();

    protected View getClickView() {
        return clickView;
    }

    public void setTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (mDialog != null && !isShowing()) {
            mDialog.show();
        }
    }

    /**
     * This stub ignores withAnim and shows the picker the same way either time, unlike
     * Android-PickerView, where the flag decides whether the show animation plays.
     */
    public void show(boolean withAnim) {
        show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
