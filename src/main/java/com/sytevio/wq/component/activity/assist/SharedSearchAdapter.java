package com.sytevio.wq.component.activity.assist;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the shared list adapters: holds the rows (setItems) and answers the counts; the subclass
 * makes the row views.
 */
public abstract class SharedSearchAdapter<T> extends BaseAdapter {

    protected Context context;

    protected List<T> items = new ArrayList<T>();

    public SharedSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows these rows (null: none).
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
