/*
 * Generic BaseAdapter base for list rows. It holds the item list, inflates one layout per new row,
 * and passes each row's item, position, view holder and view to overridable hooks that do nothing
 * by default. getView runs the hooks in a fixed order: setDatas with the entry, setDatas with
 * entry and position, setPics, then setVoice. A subclass fills rows by overriding only the hooks
 * it needs. setItems swaps the list and triggers a redraw.
 */
package cn.dorbetec.zz.taskmanage.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;

import java.util.List;

public abstract class TaskListViewAdapter<T> extends BaseAdapter {

    private SharedTitleActivity ctx;
    /**
     * Overwritten on every getView call with the holder of the row being bound, so it describes a
     * row only during that call.
     */
    private RvBaseViewHolder holder;
    private List<T> items;

    private LayoutInflater mInflater;

    private Integer convertViewId;

    public TaskListViewAdapter(SharedTitleActivity ctx, List<T> items, Integer covertViewId, RvBaseViewHolder holder) {
        this.ctx = ctx;
        this.items = items;
        this.holder = holder;
        // A null layout id falls back to the layout returned by getLayoutId.
        if (covertViewId == null) {
            covertViewId = getLayoutId();
        }
        convertViewId = covertViewId;
        mInflater = LayoutInflater.from(ctx);
    }


    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    public Activity getCtx() {
        return ctx;
    }

    public void setCtx(SharedTitleActivity ctx) {
        this.ctx = ctx;
    }

    public void setItems(List<T> items) {
        // The list is kept by reference, so any later change made to it from outside shows only
        // after notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row gets a holder of its own views, kept as its tag. A recycled row puts its own
        // tagged holder back into the field, so the hooks get the holder stored on the row being
        // bound.
        if (null == convertView) {
            convertView = mInflater.inflate(convertViewId, null);
            holder = new RvBaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RvBaseViewHolder) convertView.getTag();
        }

        T entry = getItem(position);

        // All four hooks run on every bind, recycled rows included. Each hook must therefore reset
        // anything a previous item left on the reused view.
        setDatas(entry, holder, convertView);
        setDatas(entry, position, holder, convertView);
        setPics(entry, holder, convertView);
        setVoice(entry, holder, convertView);
        return convertView;
    }

    private int getLayoutId() {
        return R.layout.cell_webo;
    }

    // Binding hooks below do nothing by default; subclasses override what they need
    public void setDatas(int position, RvBaseViewHolder holder, View view) {
    }

    public void setDatas(T entry, RvBaseViewHolder holder, View view) {
    }

    public void setDatas(T item, int position, RvBaseViewHolder holder, View view) {
    }

    public void setPics(T entry, RvBaseViewHolder holder, View view) {
    }

    protected void setVoice(T entry, RvBaseViewHolder holder, View view) {
    }
}
