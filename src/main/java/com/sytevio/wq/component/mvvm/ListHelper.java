package com.sytevio.wq.component.mvvm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The list part shared by BaseListActivity and BaseListFragment: finds the RecyclerView and the
 * SwipeRefreshLayout of the layout, and merges each page of rows into the list.
 */
final class ListHelper {

    private ListHelper() {
    }

    /**
     * A pull-to-refresh list, for list screens without a layout of their own.
     */
    static View defaultList(android.content.Context ctx) {
        SwipeRefreshLayout refresh = new com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout(ctx);
        RecyclerView rv = new RecyclerView(ctx);
        refresh.addView(rv, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        return refresh;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void setUpRecycler(RecyclerView rv, BaseQuickAdapter<?, ?> adapter) {
        if (rv == null) {
            return;
        }
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        }
        if (adapter != null) {
            rv.setAdapter(adapter);
        }
    }

    /**
     * Page 1 replaces the rows, later pages append; load-more ends when a page is shorter than
     * pageSize.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void setData(List mList, BaseQuickAdapter adapter, int page, int pageSize, boolean loadMore,
                        SwipeRefreshLayout refresh, List data) {
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        if (page <= 1) {
            mList.clear();
        }
        if (data != null) {
            mList.addAll(data);
        }
        if (adapter != null) {
            adapter.setList(mList);
            if (loadMore) {
                if (data == null || data.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }
}
