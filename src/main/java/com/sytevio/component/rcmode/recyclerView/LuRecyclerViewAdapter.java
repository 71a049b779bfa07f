/*
 * Presents an inner adapter's rows followed by a list of footer views as one adapter. Positions
 * below the inner count go to the inner adapter unchanged. Later positions are footers, each with
 * its own view type derived from its index. An observer on the inner adapter re-sends its
 * notifications with the same positions, which stay valid because the footers come last. Footer
 * holders are empty, and binding skips them.
 */
package com.sytevio.component.rcmode.recyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an inner adapter and shows footer views after its rows (LuRecyclerView puts its
 * load-more footer here). Callers keep notifying the inner adapter; its changes are passed on to
 * this one.
 */
public class LuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of the footers: TYPE_FOOTER_BASE + footer index. */
    private static final int TYPE_FOOTER_BASE = -10000;

    /**
     * Raw type, so holders and payloads are passed through unchecked.
     */
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> footerViews = new ArrayList<View>();

    public LuRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Inner rows start at position 0 here as well, so each notification is re-sent without an
        // offset.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addFooterView(View view) {
        // null and a view already present are ignored, so each footer occupies at most one row.
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        // The new footer is last: with 20 inner rows, the first footer is inserted at position 20.
        notifyItemInserted(innerAdapter.getItemCount() + footerViews.size() - 1);
    }

    public void removeFooterView(View view) {
        int index = footerViews.indexOf(view);
        if (index != -1) {
            footerViews.remove(index);
            // The footer at index i sits at inner count + i; footers after it move up one place
            // and take new view types.
            notifyItemRemoved(innerAdapter.getItemCount() + index);
        }
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public boolean isFooter(int position) {
        // Any position past the inner rows is a footer, matching getItemCount, which adds the
        // footers after them.
        return position >= innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            // Footer i gets type -10000 + i, e.g. -10000 for the first. Inner view types must stay
            // outside -10000 up to -10000 plus the footer count, or onCreateViewHolder takes them
            // for footers.
            return TYPE_FOOTER_BASE + (position - innerAdapter.getItemCount());
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        if (isFooter(position)) {
            // Footers have no stable id.
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the type mapping: -10000 gives index 0.
        int footerIndex = viewType - TYPE_FOOTER_BASE;
        if (footerIndex >= 0 && footerIndex < footerViews.size()) {
            View footer = footerViews.get(footerIndex);
            // A View can have only one parent, so a holder created again for the same footer must
            // first detach it from the previous parent.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            // Params already set by the caller, such as LuRecyclerView's, are kept.
            if (footer.getLayoutParams() == null) {
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // An empty anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footers bind nothing; their content is set directly by whoever owns the view.
        if (!isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * In a grid, footers take the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Forwarded so the inner adapter sees attach and detach as if it had been set directly.
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is wrapped only if the grid manager is already set when the adapter
        // attaches; with a manager set later, footers take one cell.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The lookup in place at attach time keeps deciding the span sizes of the inner rows.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFooter(position)) {
                        // Footers fill a whole row: with 3 spans, a footer's span size is 3.
                        return grid.getSpanCount();
                    }
                    return inner == null ? 1 : inner.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Forwarded so the inner adapter can release what it took on attach.
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }
}
