/*
 * Shows a custom number keyboard view that slides up from the bottom of the screen in place of the
 * system keyboard, through one shared instance. One of the initKeyboard variants must run first to
 * supply the keyboard layout; setFocusEditText then wires an EditText so that gaining focus
 * installs a character filter, binds the field to the NumberKeyboardView, collapses the app bar,
 * scrolls the enclosing RecyclerView and shows the keyboard. The filter and NumberKeyboardView
 * share the EditText tag: the keyboard sets it to true before each edit, and the filter lets that
 * edit through and resets the tag. The value field keeps the text the field held when it gained
 * focus.
 */
package cn.dorbetec.zz.measure.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.contact.ContactViewUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

/**
 * 数字键盘dialog
 */

public class NumberKeyboardBottomDialog {


    private NumberKeyboardView keyboardView;

    private View view;

    /**
     * The single shared instance, created lazily by getInstance. It keeps view and keyboardView
     * across activities until destroyKeyboard drops them.
     */
    private static NumberKeyboardBottomDialog sNumberKeyboardBottomDialog;

    /**
     * Text of the field when it last gained focus. While it is non-empty, the first untagged
     * change replaces the whole text and clears this field.
     */
    private CharSequence value;
    /**
     * When true, the filter skips the tag and replacement steps and only checks characters.
     */
    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public static NumberKeyboardBottomDialog getInstance() {
        if (null == sNumberKeyboardBottomDialog) {
            synchronized (NumberKeyboardBottomDialog.class) {
                if (null == sNumberKeyboardBottomDialog) {
                    sNumberKeyboardBottomDialog = new NumberKeyboardBottomDialog();
                }
            }
        }
        return sNumberKeyboardBottomDialog;
    }

    private NumberKeyboardBottomDialog() {

    }

    /**
     * 隐藏系统键盘，显示自定义键盘，并给输入框设置过滤器
     *
     * @param activity 当前Activity
     * @param editText 绑定到自定义键盘的输入框
     */
    public void setFocusEditText(Activity activity, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        editText.setOnLongClickListener(v -> true);
        editText.setOnClickListener(v -> {
            // Requires initKeyboard to have run first. Clearing focus under the keyboard's parent
            // before requestFocus lets a click on an already focused field fire the focus listener
            // again, which reapplies the filter and shows the keyboard.
            ViewGroup rvContact = (ViewGroup) view.getParent();
            // 获取当前有焦点的组件
            View focusedView = rvContact.getFocusedChild();
            if (focusedView != null) {
                focusedView.clearFocus();
            }
            editText.requestFocus();
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                EditText view = (EditText) v;
                // Tagged edits come from NumberKeyboardView and pass unchanged. An untagged edit
                // while value is non-empty replaces the field's text with just the new input and
                // puts the cursor at the end. Anything else goes through the character check.
                InputFilter inputFilter = (source, start, end, dest, dStart, dEnd) -> {
                    if (!isRefresh) {
                        L.e("卷尺:" + source);
                        if (Boolean.TRUE == editText.getTag()) {
                            editText.setTag(false);
                            return source;
                        }
                        if (StrUtil.isNotEmpty(value)) {
                            value = "";
                            editText.setText(source);
                            editText.setSelection(editText.getText().length());
                            return "";
                        }
                    }
                    // Single characters arrive here: "5" passes the number regex, while "-", "."
                    // and "。" fail it and are listed separately. A deletion arrives as an empty
                    // source, and returning "" still removes the text.
                    if (checkIsNumber(source.toString()) || source.equals("。") || source.equals("-") || source.equals(".")) {
                        return source;
                    }
                    return "";
                };
                editText.setFilters(new InputFilter[]{inputFilter});
                // Snapshot taken after the filter is installed, so the next untagged input
                // replaces this text.
                value = view.getText().toString();
                keyboardView.setEditText(view);
                // Assumes a fixed view tree: the field sits three levels below a container, and
                // the view two levels above that container has the app bar as its first child. A
                // different layout makes these casts fail.
                ViewGroup parent = (ViewGroup) v.getParent().getParent().getParent();
                ViewGroup coordinatorLayout = (ViewGroup) parent.getParent().getParent();
                ViewGroup appbar = (ViewGroup) coordinatorLayout.getChildAt(0);
                View tabLayout=appbar.getChildAt(appbar.getChildCount()-1);
                if (appbar instanceof AppBarLayout) {
                    // 收起AppBarLayout，只露出最后一个子控件
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    AppBarLayout.Behavior abBehavior = null;
                    if (behavior instanceof AppBarLayout.Behavior) {
                        abBehavior = (AppBarLayout.Behavior) behavior;
                        // Moves the app bar up by the last child's y. For example, a last child at
                        // y = 300 gives offset -300, which leaves only that child showing.
                        abBehavior.setTopAndBottomOffset((int) -tabLayout.getY());
                    }
                }
                // Posted to the app bar's queue so the field's screen position is read after this
                // focus callback returns.
                appbar.post(() -> {
                    // 滚动列表，使输入框靠近屏幕中部
                    if (parent instanceof RecyclerView) {
                        int[] position = new int[2];
                        v.getLocationOnScreen(position);
                        // Scrolls so the field's bottom edge lands at mid-screen. For example,
                        // with a screen height of 2000, field top 1500 and height 100, it scrolls
                        // by 1500 + 100 - 1000 = 600.
                        parent.scrollBy(0, (int) (position[1] + v.getHeight() - ContactViewUtil.getScreenHeight() / 2.0f));
                    }
                });
                show();
            } else {
                ((EditText) v).setFilters(new InputFilter[]{});
            }
        });
    }

    /**
     * 隐藏系统键盘
     */
    private static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * 把定制的键盘布局添加到Activity
     */
    public void initKeyboard(Activity context) {
        // Adds the layout only once per instance. The view is visible right after inflation, so
        // the trailing dismiss hides it with the exit animation.
        if (null == view) {
            view = View.inflate(context, R.layout.dialog_number_keyboard, null);
            keyboardView = view.findViewById(R.id.keyboardView);
            View closeBtn = view.findViewById(R.id.closeBtn);
            closeBtn.setOnClickListener(v -> dismiss());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            context.addContentView(view, params);
            dismiss();
        }
    }


    /**
     * 使用传入的键盘布局初始化键盘
     */
    public void initKeyboard(View v) {
        // Replaces any earlier keyboard view without removing it from its parent.
        view = v;
        keyboardView = view.findViewById(R.id.keyboardView);
        View closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v1 -> dismiss());
        dismiss();
    }

    /**
     * 键盘回调事件
     *
     * @return keyboardView
     */
    public NumberKeyboardView getKeyboardView() {
        return keyboardView;
    }


    /**
     * 销毁键盘
     */
    public void destroyKeyboard() {
        // Only the references are dropped. The view already in the layout stays.
        view = null;
        keyboardView = null;
    }

    /**
     * 自定键盘是否正在显示
     */
    public boolean isShowing() {
        if (null == view) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示键盘
     */
    private void show() {

        if (null == view) {
            return;
        }

        // Reached only from the focus listener. It returns early when the keyboard is already
        // visible, so the slide-in does not replay on every focus change.
        if (isShowing()) {
            return;
        }

        enterAnimation();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 进入动画
     */
    private void enterAnimation() {
        // Starts one full own height below its final place and slides up to it over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        view.startAnimation(translateAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 退出动画
     */
    private void exitAnimation() {
        // Mirror of the enter animation: slides from its place down by one own height over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(300);
        view.startAnimation(translateAnimation);
        view.setVisibility(View.GONE);
    }

    /**
     * 关闭键盘
     */
    public void dismiss() {

        if (null == view) {
            return;
        }

        // A hidden keyboard returns here, so the exit animation plays only when the keyboard is
        // visible.
        if (!isShowing()) {
            return;
        }

        exitAnimation();
    }

    /**
     * 检测键盘输入内容是否是数字
     *
     * @param str 输入内容
     * @return 是否是
     */
    private Boolean checkIsNumber(String str) {
        // Optional sign, digits, then an optional fraction: "12" and "-3.5" match, while "-", "."
        // and "1." do not.
        if (str != null && str.matches("^[\\+\\-]?[\\d]+(\\.[\\d]+)?$")) {
            return true;
        }
        return false;
    }


}
