/*
 * Hides and shows the soft keyboard for a view or field, and watches the activity's decor view on
 * each layout pass to tell a listener the height the keyboard covers and whether it is open.
 * Heights come from comparing the visible window frame with the decor view's height; with onlyOnce
 * the watcher removes itself after its single report.
 */
package com.sytevio.wq.component.talk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard, and reports its height as it opens and closes.
 */
public class SoftKeyboardUtil {

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int keyboardHeightInPx, boolean isVisible);
    }

    public static void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void autoKeyBoardShow(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posted so the keyboard is asked for after the focus request has been handled on the main
        // thread.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Calls the listener whenever the keyboard opens, closes or changes height (the part of the
     * window it covers); with onlyOnce, only for its first change.
     */
    public static void observeSoftKeyboard(Activity activity, final boolean onlyOnce,
                                           final OnSoftKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 marks that no layout has been measured yet.
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // The keyboard height is what lies below the visible frame, e.g. decor height 2000
                // and frame bottom 1200 give 800.
                int keyboardHeight = height - rect.bottom;
                // Reports only on change; with onlyOnce the first pass only records the starting
                // height, so the one report is the first real change.
                if (previousKeyboardHeight != keyboardHeight && (!onlyOnce || previousKeyboardHeight != -1)) {
                    // Open when under 80% of the window is visible: frame top 0, bottom 1200 and
                    // height 2000 give 0.6.
                    boolean visible = (double) displayHeight / height < 0.8;
                    listener.onSoftKeyBoardChange(keyboardHeight, visible);
                    if (onlyOnce) {
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
                previousKeyboardHeight = keyboardHeight;
            }
        });
    }
}
