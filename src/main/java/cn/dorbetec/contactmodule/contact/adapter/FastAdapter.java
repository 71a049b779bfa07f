/*
 * Base adapter for lists that use one cell layout. getView gets a BaseAdapterHelper for the
 * recycled or new cell and passes it, with the item, to the subclass's bindingData. setItems swaps
 * the backing list and refreshes.
 */
package cn.dorbetec.contactmodule.contact.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of one cell layout: subclasses fill each cell in bindingData through its
 * BaseAdapterHelper.
 */
public abstract class FastAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final int layoutResId;
    protected List<T> items = new ArrayList<T>();

    public FastAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /** Shows these items (null shows none). */
    public void setItems(List<T> items) {
        // A null list becomes a new empty one, so getCount never dereferences null.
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
    public T getItem(int position) {
        // An out-of-range position gives null instead of throwing, so callers such as click
        // handlers must handle null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
        bindingData(helper, getItem(position), position);
        return helper.getConvertView();
    }

    /** Fills the cell of item at position. */
    public abstract void bindingData(BaseAdapterHelper helper, T item, int position);
}
