package com.sytevio.component.rcmode;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of RcFastAdapter rows. Child views are looked up once by id and kept.
 */
public class RcBaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();

    public RcBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @return the child with this id (cached after the first look-up), or null
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }

    public <V extends View> V findViewById(int viewId) {
        return getView(viewId);
    }

    public View getItemView() {
        return itemView;
    }
}
