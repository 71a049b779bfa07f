/*
 * Provides a generic RecyclerView holder that can inflate its own row layout. It offers typed view
 * lookups and leaves bindData and bindView abstract for subclasses to fill in.
 */
package com.sytevio.wq.modules.work.safety.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 抽象ViewHolder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder  {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layout) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /**
     * 设置数据
     */
    public abstract void bindData(int i, T data, int viewType);
    public TextView findTextView(int id) {
        return retrieveView(id);
    }

    public Button findButton(int id) {
        return retrieveView(id);
    }

    public ImageView findImageView(int id) {
        return retrieveView(id);
    }

    public View findView(int id) {
        return retrieveView(id);
    }

    /**
     * The cast is unchecked: an id that resolves to a different widget type fails with
     * ClassCastException in the caller, and an id that is not found returns null.
     */
    protected <T extends View> T retrieveView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    public abstract void bindView(int position);
}
