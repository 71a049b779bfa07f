package com.sytevio.wq.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.dialog.quickaction.ActionItem;

import java.util.List;

/**
 * The body of an operation dialog: the main items in a row, the other items one per line under
 * them. A tap on an item calls doClick with its action id (the caller's subclass handles it).
 */
public class DlgContentView extends LinearLayout {

    public DlgContentView(Context context) {
        this(context, null);
    }

    public DlgContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the items: mainItems in one row, otherItems in a column below.
     */
    public void initWorkOpInfo(List<ActionItem> mainItems, List<ActionItem> otherItems) {
        removeAllViews();
        if (mainItems != null && !mainItems.isEmpty()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (ActionItem item : mainItems) {
                row.addView(itemView(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (otherItems != null) {
            for (ActionItem item : otherItems) {
                addView(itemView(item), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private TextView itemView(ActionItem item) {
        TextView tv = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(item.getTitle());
        if (item.getIcon() != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        }
        tv.setOnClickListener(v -> doClick(item.getActionId()));
        return tv;
    }

    /**
     * A tap on the item whose action id is w.
     */
    public void doClick(int w) {
    }
}
