package com.sytevio.wq.component.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseActivity with a list: the layout's RecyclerView gets createAdapter(); pull to refresh
 * (isEnableRefresh) and load more (isLoadMore, adapters with LoadMoreModule) call getRemoteData with
 * page set; setData merges a page of rows into mList.
 */
public abstract class BaseListActivity<B extends ViewBinding, VM extends ViewModel> extends BaseActivity<B, VM> {

    public static final int PAGE_SIZE = 15;

    protected List mList = new ArrayList();

    protected int page = 1;

    protected int pageSize = PAGE_SIZE;

    protected RecyclerView mRecyclerView;

    protected XSwipeRefreshLayout mSwipeRefreshLayout;

    protected BaseQuickAdapter adapter;

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void getRemoteData();

    protected boolean isLoadMore() {
        return false;
    }

    public boolean isEnableRefresh() {
        return true;
    }

    /**
     * The list's layout manager; null for a vertical linear one.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return null;
    }

    /**
     * The list's divider; null for none.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    /**
     * The view shown while the list is empty; null for none.
     */
    protected View getLoadView() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected void initList(View root) {
        mRecyclerView = ListHelper.find(root, RecyclerView.class);
        mSwipeRefreshLayout = ListHelper.find(root, XSwipeRefreshLayout.class);
        adapter = createAdapter();
        if (mRecyclerView != null) {
            RecyclerView.LayoutManager lm = createLayoutManager();
            if (lm != null) {
                mRecyclerView.setLayoutManager(lm);
            }
            RecyclerView.ItemDecoration decoration = itemDecoration();
            if (decoration != null) {
                mRecyclerView.addItemDecoration(decoration);
            }
        }
        ListHelper.setUpRecycler(mRecyclerView, adapter);
        View empty = getLoadView();
        if (adapter != null && empty != null) {
            adapter.setEmptyView(empty);
        }
        if (adapter != null) {
            adapter.setOnItemClickListener((adapter, view, position) -> OnItemClickListenered(adapter, view, position));
            adapter.setOnItemLongClickListener((adapter, view, position) -> {
                OnItemLongClickListenered(adapter, view, position);
                return true;
            });
            // a screen that set its own child-click listener in createAdapter keeps it
            if (adapter.getOnItemChildClickListener() == null) {
                adapter.setOnItemChildClickListener((adapter, view, position) -> OnItemChildClickListenered(adapter, view, position));
            }
            if (adapter instanceof LoadMoreModule) {
                // Only a paged list gets the listener: the module switches load-more back on
                // whenever a listener is set and at every new list (setList).
                if (isLoadMore()) {
                    adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                        page++;
                        getRemoteData();
                    });
                }
                adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
            }
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(isEnableRefresh());
            mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    /**
     * Reloads from the first page.
     */
    public void onRefresh() {
        page = 1;
        getRemoteData();
    }

    /**
     * A page of rows: page 1 replaces mList, later pages append.
     */
    public void setData(List data) {
        ListHelper.setData(mList, adapter, page, pageSize, isLoadMore() && adapter instanceof LoadMoreModule,
                mSwipeRefreshLayout, data);
    }

    /**
     * A load succeeded: the refresh spinner stops.
     */
    public void successCallBack() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshEnd();
        }
    }

    /**
     * The list is empty: the empty view (getLoadView) is shown in it and the refresh spinner stops.
     */
    public void setEmptyLoading() {
        View empty = getLoadView();
        if (adapter != null && empty != null) {
            adapter.setEmptyView(empty);
        }
        successCallBack();
    }

    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
    }

    /** A child view of a row (one the adapter registered with addChildClickViewIds) was tapped. */
    protected void OnItemChildClickListenered(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initList(getWindow().getDecorView());
    }

    @Override
    protected View defaultContentView() {
        return ListHelper.defaultList(this);
    }

    /** Where a list screen subscribes to its view model's list data; runs before the first request. */
    protected void initListData() {
    }

    @Override
    protected void initData() {
        super.initData();
        initListData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the first page, once the screen's initData has read what the request needs (its extras)
        if (!isFinishing()) {
            getRemoteData();
        }
    }
}
