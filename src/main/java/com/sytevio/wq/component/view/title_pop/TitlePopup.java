/*
 * Wraps a ListView in a PopupWindow; the adapter reads rows straight from mActionItems, so every
 * change to that list is followed by notifyDataSetChanged. A row click dismisses the window and
 * then passes the item at that position to the listener. show(View) anchors the menu under a view
 * and falls back to show() for a null view; show() places it near the top end of an Activity's
 * window and shows nothing for any other Context.
 */
package com.sytevio.wq.component.view.title_pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu of a title bar: a list of TitleItems shown under the view it is shown at
 * (show(): at the screen's upper right corner). Choosing a row closes the menu and calls the
 * listener with the item and its position.
 */
public class TitlePopup extends PopupWindow {

    /**
     * Called after the menu is dismissed; position counts rows in the order addAction added them.
     */
    public interface OnItemOnClickListener {
        void onItemClick(TitleItem item, int position);
    }

    private final Context mContext;

    /**
     * Rows in addAction order; the adapter and the click handler both index into this list.
     */
    private final List<TitleItem> mActionItems = new ArrayList<>();

    private final ListView mListView;

    private final ItemAdapter mAdapter = new ItemAdapter();

    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TitlePopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        // Focusable plus outside touchable with a background: a touch outside the window or the
        // back key closes the menu.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The menu closes before the listener runs, and also when no listener is set.
                dismiss();
                // The bounds check skips the listener for a position that is not in mActionItems.
                if (mItemOnClickListener != null && position < mActionItems.size()) {
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);
                }
            }
        });
        setContentView(mListView);
    }

    /**
     * A null item is ignored; the same item may be added twice and then shows as two rows.
     */
    public void addAction(TitleItem action) {
        if (action != null) {
            mActionItems.add(action);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An open menu stays shown, with no rows left in it.
     */
    public void cleanAction() {
        mActionItems.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    public TitleItem getAction(int position) {
        if (position < 0 || position >= mActionItems.size()) {
            return null;
        }
        return mActionItems.get(position);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    /** Shows the menu under the view. */
    public void show(View view) {
        if (view == null) {
            show();
            return;
        }
        // Shown below the anchor view with its left edge at the view's left edge.
        showAsDropDown(view);
    }

    /** Shows the menu at the screen's upper right corner. */
    public void show() {
        // A window to show in is taken only from an Activity; for any other Context nothing is
        // shown.
        if (!(mContext instanceof Activity)) {
            return;
        }
        View decor = ((Activity) mContext).getWindow().getDecorView();
        // 56 dp below the top, converted to pixels: at density 3 this is 168 px.
        int top = (int) (56 * mContext.getResources().getDisplayMetrics().density);
        showAtLocation(decor, Gravity.TOP | Gravity.END, 0, top);
    }

    /**
     * Builds each row new and does not reuse convertView.
     */
    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mActionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mActionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Density turns the row's dp sizes into pixels, e.g. padding 16 dp sides and 12 dp top
            // and bottom.
            float d = mContext.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
            TitleItem item = mActionItems.get(position);
            // The left icon, 20 dp square with a 10 dp gap, is added only when drawableId is set.
            if (item.drawableId != null) {
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(item.drawableId);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (20 * d), (int) (20 * d));
                lp.rightMargin = (int) (10 * d);
                row.addView(iv, lp);
            }
            TextView tv = new TextView(mContext);
            tv.setText(item.mTitle);
            tv.setTextColor(Color.DKGRAY);
            row.addView(tv);
            // The right icon, 16 dp square with 8 dp before it, is added only when drawableRightId
            // is set.
            if (item.drawableRightId != null) {
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(item.drawableRightId);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (16 * d), (int) (16 * d));
                lp.leftMargin = (int) (8 * d);
                row.addView(iv, lp);
            }
            return row;
        }
    }
}
