/*
 * Holds one RecyclerView row and binds its child views by id, looking each id up once with
 * findViewById and caching the result so later setters on the same id skip the search. Every
 * setter returns the holder, so a bind can chain calls such as setText(...).setVisible(...).
 * addOnClickListener only forwards taps once setAdapter has given the holder its adapter; until
 * then taps are dropped. The image setters hand loading to Glide, which fills the ImageView later.
 */
package com.sytevio.wq.modules.assist.rvadapterhelper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevio.utils.StrUtil;

/**
 * Row holder of RvAdapter: finds the row's views by id (cached) and sets them; the setters return
 * the holder so that they chain.
 */
public class RvBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by id. A missing id stores null, and get returns null for it again, so
     * that id is searched anew on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * Null until setAdapter is called, which is package-private, so only code in this package can
     * attach the adapter.
     */
    private RvBaseAdapter<?> adapter;

    public RvBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    void setAdapter(RvBaseAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Makes a tap on the child view go to the adapter's OnItemChildClickListener.
     */
    public RvBaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                // The position is read at tap time, not at bind time, so a row that moved after
                // binding reports where it is now. NO_POSITION, for example while the row is being
                // removed, skips the callback.
                int pos = getAdapterPosition();
                if (adapter != null && adapter.getmOnItemChildClickListener() != null
                        && pos != RecyclerView.NO_POSITION) {
                    adapter.getmOnItemChildClickListener().onItemChildClick(adapter, v, pos);
                }
            });
        }
        return this;
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * The cast is unchecked: the caller's target type decides it, so an id whose view is not that
     * type throws ClassCastException at the caller. A missing id returns null, and the setters
     * below that use the view directly then throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public RvBaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Shows text in the view, or hides the view when the text is null or empty.
     */
    /** Sets the progress of the progress bar with the id. */
    public RvBaseViewHolder setProgressBarProgress(int viewId, int progress) {
        View view = getView(viewId);
        // A view that is not a ProgressBar is ignored, as is a missing id.
        if (view instanceof android.widget.ProgressBar) {
            ((android.widget.ProgressBar) view).setProgress(progress);
        }
        return this;
    }

    public RvBaseViewHolder setTextIfNullSetGone(int viewId, CharSequence text) {
        // A missing id gives null, which the overload below ignores without throwing.
        return setTextIfNullSetGone((TextView) getView(viewId), text);
    }

    public RvBaseViewHolder setTextIfNullSetGone(TextView view, CharSequence text) {
        if (view == null) {
            return this;
        }
        // TextUtils.isEmpty is true for both null and "", and GONE also frees the view's space in
        // the layout.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
        return this;
    }

    public RvBaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public RvBaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public RvBaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Loads the picture at uri into the image view; defaultRes shows while loading and when there
     * is no picture. thumbType is the thumbnail size asked of the server.
     */
    public RvBaseViewHolder setImageUri(int viewId, String uri, int thumbType, int defaultRes) {
        ImageView view = getView(viewId);
        // A null or empty uri sets defaultRes directly and makes no Glide request.
        if (StrUtil.isEmptyOrNull(uri)) {
            view.setImageResource(defaultRes);
        } else {
            Glide.with(view).load(uri)
                    .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                    .into(view);
        }
        return this;
    }

    /**
     * Loads a person's head picture, round.
     */
    public RvBaseViewHolder setImageUriHead(int viewId, String uri) {
        ImageView view = getView(viewId);
        if (StrUtil.isEmptyOrNull(uri)) {
            // An empty uri clears the image, so a recycled row does not go on showing the previous
            // person's picture.
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(uri).apply(RequestOptions.circleCropTransform()).into(view);
        }
        return this;
    }

    public RvBaseViewHolder setVisible(int viewId, boolean visible) {
        // false means GONE, not INVISIBLE, so the view also gives up its space; setGone below is
        // the inverse.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RvBaseViewHolder setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    public RvBaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that do not implement Checkable are left unchanged.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public RvBaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public RvBaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }
}
