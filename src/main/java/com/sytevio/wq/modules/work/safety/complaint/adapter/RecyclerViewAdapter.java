/*
 * Base adapter that keeps its own copy of the items and leaves row creation to subclasses.
 * onCreateViewHolder builds a holder through createViewHolderByViewType, runs its bindView once
 * and gives the row full-width, wrap-height layout params. resetData, addAll and deleteData change
 * the list and refresh the whole view. update refreshes only the row whose index updateItem
 * returns.
 */
package com.sytevio.wq.modules.work.safety.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mList;
    boolean isInstalled;
    protected Context mContext;
    protected RecyclerView mRecyclerView;

    LayoutInflater mInflater;

    public RecyclerViewAdapter(Context context, List<T> data, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
        mList = new ArrayList<T>();
        // resetData calls the subclass's resetList before the subclass constructor has run, so
        // that hook cannot rely on subclass fields; a null data list throws from addAll.
        resetData(data);
        mInflater = LayoutInflater.from(mContext);
    }

    public RecyclerViewAdapter(Context context, List<T> data) {
        this(context, data, null);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = createViewHolderByViewType(mContext, viewType);
        // The view type goes into bindView's position argument, since no adapter position exists
        // when a holder is created.
        bindViewHolderItem(viewHolder, viewType);
        return viewHolder;
    }

    public void bindViewHolderItem(BaseViewHolder holder, int position) {
        holder.bindView(position);
        holder.itemView.setLayoutParams(createDefaultLayoutParams());
    }

    protected RecyclerView.LayoutParams createDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public T getItem(int position) {
        // An empty list returns null for any position; on a non-empty list an out-of-range
        // position throws.
        if (mList.size() == 0) {
            return null;
        }
        return mList.get(position);
    }

    public abstract BaseViewHolder createViewHolderByViewType(Context context, int viewType);

    public void addAll(List<T> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public abstract void resetList();

    public abstract int updateItem(T t);

    public void resetData(List<T> data) {
        mList.clear();
        mList.addAll(data);
        resetList();
        notifyDataSetChanged();
    }

    public void update(T t) {
        notifyItemChanged(updateItem(t));
    }

    public void deleteData(List<T> data) {
        if (mList.size() == 0) {
            return;
        }
        // removeAll matches items by equals and removes every occurrence.
        mList.removeAll(data);
        notifyDataSetChanged();
    }

}
