/*
 * Shows a copy of the given strings, one row each. getView reuses the row the list hands back when
 * it is a TextView and otherwise builds one with row, the same factory DialogListAdapter uses. A
 * subclass can change what a row shows by overriding textOf while the stored strings stay as they
 * are.
 */
package com.sytevio.wq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a bottom dialog's list: one centred text a row.
 */
public class DialogSimpleAdapter extends BaseAdapter {

    protected final Context context;
    private final List<String> items = new ArrayList<>();

    public DialogSimpleAdapter(Context context, List<String> items) {
        this.context = context;
        // A null list gives an empty adapter, and copying means later changes to the caller's list
        // do not reach the rows.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The text of the row.
     */
    protected CharSequence textOf(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // instanceof is false for a null convertView, so the first pass through each row builds a
        // new one.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = row(context);
        }
        tv.setText(textOf(position));
        return tv;
    }

    static TextView row(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.DKGRAY);
        // The 50 dp minimum height is turned into pixels: at density 2.0 it is 100 px.
        tv.setMinHeight((int) (50 * density));
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
