package com.sytevio.component.rcmode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.component.rcmode.RcBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown in one inflated row layout. Subclasses
 * fill a row in bindingData. The adapter keeps its own copy of the rows: setAll copies the given
 * list, so the caller may go on changing its own list.
 */
public abstract class RcFastAdapter<T> extends RecyclerView.Adapter<RcBaseViewHolder> {

    private final Context mContext;
    private final int mLayoutId;
    protected List<T> items = new ArrayList<T>();

    public RcFastAdapter(Context ctx, int layoutId) {
        this.mContext = ctx;
        this.mLayoutId = layoutId;
    }

    public abstract void bindingData(RcBaseViewHolder holder, T item);

    @NonNull
    @Override
    public RcBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new RcBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RcBaseViewHolder holder, int position) {
        bindingData(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the rows with a copy of list (null clears them).
     */
    public void setAll(List<T> list) {
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Appends the rows of list (null adds none).
     */
    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(new ArrayList<T>(list));
        notifyItemRangeInserted(start, list.size());
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void remove(T item) {
        int pos = items.indexOf(item);
        if (pos != -1) {
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /** Removes the row at position (nothing when out of range). */
    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * @return the row index of item, or -1
     */
    public int getPos(T item) {
        return items.indexOf(item);
    }

    public List<T> getmObjects() {
        return items;
    }

    /**
     * Shows the rows that passed a filter.
     */
    public void setFilter(List<T> filter) {
        setAll(filter);
    }
}
