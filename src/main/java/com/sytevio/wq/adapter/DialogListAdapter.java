package com.sytevio.wq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.wq.data.MultiItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a bottom dialog's list of choices: each row shows the choice's title; the item a
 * click hands back is the MultiItemData itself.
 */
public class DialogListAdapter extends BaseAdapter {

    protected final Context context;
    private final List<MultiItemData> items = new ArrayList<>();

    public DialogListAdapter(Context context, List<? extends MultiItemData> items) {
        this.context = context;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : DialogSimpleAdapter.row(context);
        tv.setText(items.get(position).getTitle());
        return tv;
    }
}
