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
 * A BaseFragment with a list: the layout's RecyclerView gets createAdapter(); pull to refresh
 * (isEnableRefresh) and load more (isLoadMore, adapters with LoadMoreModule) call getRemoteData with
 * page set; setData merges a page of rows into mList.
 */
public abstract class BaseListFragment<B extends ViewBinding, VM extends ViewModel> extends BaseFragment<B, VM> {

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
            if (adapter instanceof LoadMoreModule) {
                // Only a paged list gets the listener: the module switches load-more back on
                // whenever a listener is set and at every new list (setList), as in BaseListActivity.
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
    /**
     * Shows the rows; allLoaded: the answer holds every row, so no further page is asked for.
     */
    public void setData(List data, boolean allLoaded) {
        setData(data);
        if (allLoaded && adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public void setData(List data) {
        ListHelper.setData(mList, adapter, page, pageSize, isLoadMore() && adapter instanceof LoadMoreModule,
                mSwipeRefreshLayout, data);
    }

    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        initList(contentView);
    }

    @Override
    protected View defaultContentView() {
        return ListHelper.defaultList(requireContext());
    }

    /** The first page, once the screen's initData has read what the request needs (its extras). */
    @Override
    public void initListData() {
        super.initListData();
        getRemoteData();
    }
}
