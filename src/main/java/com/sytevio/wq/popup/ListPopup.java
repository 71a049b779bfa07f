/*
 * Builds a white vertical list of text rows inside a focusable PopupWindow once, at construction,
 * from the Builder's entries and gravity, and drops it below an anchor view on showPopupWindow.
 * Each row's click handler reads the listener field only when tapped, so the listener, the
 * background and the horizontal offset can all be set after build and before or between showings.
 * The popup does not close itself on a tap; the listener decides whether to call dismiss.
 */
package com.sytevio.wq.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.wq.popup.data.PopListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text entries popping up under a view (Builder: the entries and their text gravity).
 * A tap on an entry goes to the OnListPopupItemClickListener with the entry and its position;
 * the caller dismisses.
 */
public class ListPopup {

    private final Context context;
    /**
     * Filled from the Builder's list in the constructor, so later Data calls on the Builder do not
     * change a built popup; the PopListItem objects themselves are shared.
     */
    private final List<PopListItem> items = new ArrayList<>();
    private final int gravity;
    private final PopupWindow window;
    private final LinearLayout list;
    private int offsetX;
    private OnListPopupItemClickListener listener;

    private ListPopup(Builder builder) {
        this.context = builder.context;
        this.items.addAll(builder.items);
        this.gravity = builder.gravity;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // The fourth argument makes the window focusable, so it takes touch and key focus while it
        // is showing.
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // A background drawable is set so that, with outside touch enabled, a tap outside closes
        // the window; being transparent, it lets the list's own white, or the drawable given to
        // setBackground, show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fill();
    }

    /**
     * Rows are rebuilt from scratch; removeAllViews keeps a repeated call from adding a second
     * set.
     */
    private void fill() {
        list.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        // Paddings are given in dp and turned into pixels: at density 2.0, padH = 32 px and padV =
        // 20 px, with the cast dropping any fraction.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        for (int i = 0; i < items.size(); i++) {
            final PopListItem item = items.get(i);
            // Copied into finals so each click lambda keeps its own row's entry and index.
            final int position = i;
            TextView tv = new TextView(context);
            tv.setText(item.getName());
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(15);
            tv.setGravity(gravity);
            tv.setPadding(padH, padV, padH, padV);
            // An icon of 0 means none; any other value is used as a drawable resource id, drawn
            // left of the text and padV away from it.
            if (item.getIcon() != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                tv.setCompoundDrawablePadding(padV);
            }
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            });
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnListPopupItemClickListener(OnListPopupItemClickListener listener) {
        this.listener = listener;
    }

    public void setBackground(Drawable drawable) {
        list.setBackground(drawable);
    }

    /**
     * Read only by the next showPopupWindow; a popup that is already showing does not move.
     */
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    /**
     * Shows the list under the view.
     */
    public void showPopupWindow(View anchor) {
        // A null anchor, or a second call while the window is open, is ignored.
        if (anchor == null || window.isShowing()) {
            return;
        }
        window.showAsDropDown(anchor, offsetX, 0);
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public interface OnListPopupItemClickListener {
        void onItemClick(PopListItem popListItem, int position);
    }

    public static class Builder {
        private final Context context;
        private final List<PopListItem> items = new ArrayList<>();
        /**
         * Rows are centred unless setGravity is called.
         */
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Replaces the entries rather than adding to them; null leaves the list empty, which gives
         * a popup with no rows.
         */
        public Builder Data(List<PopListItem> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            return this;
        }

        public ListPopup build() {
            return new ListPopup(this);
        }
    }
}
