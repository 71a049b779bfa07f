/*
 * Keeps the items in actionItems and builds each item's cell as soon as it is added, into mTrack,
 * a white column of horizontal rows that is the popup's content. Each cell's click listener
 * captures the item's position and id at add time. The window's dismiss callback is this object's
 * onDismiss, which forwards to the listener set through the QuickAction.OnDismissListener
 * overload. Passing a PopupWindow.OnDismissListener to the inherited overload replaces that
 * forwarding.
 */
package com.sytevio.utils.dialog.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up menu shown under an anchor view: its ActionItems laid out in rows (orientation
 * HORIZONTAL) or one under another (VERTICAL), at most columnNum to a row. A click on an entry
 * closes the menu and goes to the OnActionItemClickListener with the entry's position and id.
 */
public class QuickAction extends PopupWindows implements PopupWindow.OnDismissListener {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final int columnNum;
    private final List<ActionItem> actionItems = new ArrayList<ActionItem>();
    private final LinearLayout mTrack;
    private OnActionItemClickListener mItemClickListener;
    private OnDismissListener mDismissListener;

    public QuickAction(Context context, int orientation) {
        this(context, orientation, 1);
    }

    public QuickAction(Context context, int orientation, int columnNum) {
        super(context);
        this.orientation = orientation;
        // A column count of 0 or below becomes 1, which keeps the modulo in addActionItem from
        // dividing by zero.
        this.columnNum = columnNum <= 0 ? 1 : columnNum;
        mTrack = new LinearLayout(context);
        mTrack.setOrientation(LinearLayout.VERTICAL);
        mTrack.setBackgroundColor(Color.WHITE);
        setContentView(mTrack);
        // Registers this object with the window. Callers' own dismiss listeners go into
        // mDismissListener instead.
        super.setOnDismissListener(this);
    }

    public ActionItem getActionItem(int index) {
        return actionItems.get(index);
    }

    public void addActionItem(ActionItem action) {
        actionItems.add(action);
        final int pos = actionItems.size() - 1;
        final int actionId = action.getActionId();
        TextView tv = new TextView(mContext);
        tv.setText(action.getTitle());
        tv.setGravity(Gravity.CENTER);
        // Selection is read once here, so a later setSelected on the item does not recolor its
        // cell.
        tv.setSelected(action.isSelected());
        tv.setTextColor(action.isSelected() ? Color.BLUE : Color.BLACK);
        if (action.getIcon() != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(action.getIcon(), null, null, null);
        }
        // 12 scaled by density and truncated, for example 33 pixels at density 2.75.
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The item listener runs before dismiss, so it is always called ahead of the
                    // dismiss callback.
                    mItemClickListener.onItemClick(QuickAction.this, pos, actionId);
                }
                dismiss();
            }
        });
        LinearLayout row;
        boolean perRow = orientation == HORIZONTAL;
        int rowSize = perRow ? columnNum : 1;
        // A new row starts at every multiple of rowSize. With HORIZONTAL and 3 columns, items 0, 3
        // and 6 open rows, so item 4 sits second in the second row. With VERTICAL, rowSize is 1
        // and every item gets its own row.
        if (mTrack.getChildCount() == 0 || pos % rowSize == 0) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            mTrack.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            row = (LinearLayout) mTrack.getChildAt(mTrack.getChildCount() - 1);
        }
        // Width 0 with weight 1 shares the row equally among its cells, so a last row of 2 in a
        // 3-column menu gives each cell half the width.
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void show(View anchor) {
        preShow();
        mWindow.showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
