/*
 * Gives RecyclerView rows a typed holder: subclasses look up their child views in bindView and
 * fill them in bindData. The find helpers cast the result of findViewById on the row's root view.
 * The second constructor inflates a layout resource itself.
 */
package com.sytevio.wq.modules.work.safety.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates against the parent with attachToRoot false, so the parent's layout params apply
     * while RecyclerView still does the attaching.
     */
    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public abstract void bindView(int position);

    public abstract void bindData(int position, T model, int itemViewType);

    public TextView findTextView(int resId) {
        return (TextView) retrieveView(resId);
    }

    public Button findButton(int resId) {
        return (Button) retrieveView(resId);
    }

    public ImageView findImageView(int resId) {
        return (ImageView) retrieveView(resId);
    }

    public View findView(int resId) {
        return retrieveView(resId);
    }

    /**
     * The method's own T hides the class's T and the cast is unchecked, so a wrong view type shows
     * up as ClassCastException where the result is used, and an unknown id gives null.
     */
    protected <T extends View> T retrieveView(int resId) {
        return (T) itemView.findViewById(resId);
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
