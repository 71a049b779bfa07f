package com.sytevio.wq.modules.assist.rvadapterhelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items whose rows inflate one layout, with row click,
 * long-click and child-view click listeners; the subclass fills a row in bindingData.
 */
public abstract class RvBaseAdapter<T> extends RecyclerView.Adapter<RvBaseViewHolder> {

    protected List<T> items = new ArrayList<>();

    /** layout of every row */
    protected int layoutId;

    private OnItemClickListener onItemClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(RvBaseAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RvBaseAdapter adapter, View view, int position);
    }

    /**
     * Tap on a child view of a row registered with RvBaseViewHolder.addOnClickListener.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(RvBaseAdapter adapter, View view, int position);
    }

    private OnItemChildClickListener mOnItemChildClickListener;

    public void setmOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getmOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public RvBaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RvBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RvBaseViewHolder(view);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the items (null empties the list).
     */
    public void setItems(List<T> list) {
        items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RvBaseViewHolder holder, int position) {
        holder.setAdapter(this);
        // rows before this adapter's items when it is wrapped by another adapter
        final int offset = holder.getLayoutPosition() - position;
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(RvBaseAdapter.this, v, holder.getLayoutPosition() - offset);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            return onItemLongClickListener != null && pos != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(RvBaseAdapter.this, v, holder.getLayoutPosition() - offset);
        });
        bindingData(holder, getItem(position), position);
    }

    /**
     * Fills the row of item.
     */
    public abstract void bindingData(RvBaseViewHolder holder, T item, int position);
}
