package com.sytevio.component.rcmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.init.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing one pull-to-refresh, load-more list of T. Its view is built in code: a
 * headerView (hidden until a subclass fills it), the list rcListView, an empty_view and a footView
 * (both hidden). Subclasses set an RcFastAdapter in initCustomView and load their pages: pulling
 * down calls onRefresh, reaching the last row calls loadMore, and setAll/addAll show a page and end
 * the refresh or load.
 */
public abstract class RcBaseListFragment<T> extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    protected View view;
    protected LinearLayout headerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected LuRecyclerView rcListView;
    protected RcFastAdapter<T> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        headerView = new LinearLayout(inflater.getContext());
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setVisibility(View.GONE);
        root.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(inflater.getContext());
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        rcListView = new LuRecyclerView(inflater.getContext());
        rcListView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        rcListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        swipeRefreshLayout.addView(rcListView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View emptyView = new View(inflater.getContext());
        emptyView.setId(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout footView = new LinearLayout(inflater.getContext());
        footView.setId(R.id.footView);
        footView.setOrientation(LinearLayout.VERTICAL);
        footView.setVisibility(View.GONE);
        root.addView(footView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view = root;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCustomView();
    }

    /**
     * Called once the list view exists; subclasses set their adapter and start loading here.
     */
    public void initCustomView() {
    }

    /**
     * Pull to refresh: a new first page is coming, so more pages may follow again.
     */
    @Override
    public void onRefresh() {
        if (rcListView != null) {
            rcListView.setNoMore(false);
        }
    }

    /**
     * The last row came into view: load the next page.
     */
    public abstract void loadMore();

    /**
     * The text an item is matched by when the list is filtered (null: not filterable).
     */
    protected abstract String getFiterText(T item);

    /**
     * Shows adapter's rows in the list (behind a LuRecyclerViewAdapter for the load-more footer).
     */
    public void setAdapter(RcFastAdapter<T> adapter) {
        this.adapter = adapter;
        rcListView.setAdapter(new LuRecyclerViewAdapter(adapter));
    }

    /**
     * Replaces the rows (null clears them) and ends a refresh or load.
     */
    public void setAll(List<T> list) {
        if (adapter != null) {
            adapter.setAll(list);
        }
        loadComplete();
    }

    /**
     * Appends the rows and ends a refresh or load.
     */
    public void addAll(List<T> list) {
        if (adapter != null) {
            adapter.addAll(list);
        }
        loadComplete();
    }

    /**
     * Whether the user may add rows to this list (a subclass with an add action says true).
     */
    public boolean canAdd() {
        return false;
    }

    public List<T> getItems() {
        return adapter == null ? new ArrayList<T>() : adapter.getmObjects();
    }

    /**
     * Stops the refresh spinner and the load-more footer.
     */
    public void loadComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (rcListView != null) {
            rcListView.refreshComplete();
        }
    }
}
