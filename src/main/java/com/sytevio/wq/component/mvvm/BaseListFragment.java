package com.sytevio.wq.component.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected BaseQuickAdapter mAdapter;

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
        mSwipeRefreshLayout = ListHelper.find(root, SwipeRefreshLayout.class);
        mAdapter = createAdapter();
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
        ListHelper.setUpRecycler(mRecyclerView, mAdapter);
        View empty = getLoadView();
        if (mAdapter != null && empty != null) {
            mAdapter.setEmptyView(empty);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> OnItemClickListenered(adapter, view, position));
            mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                OnItemLongClickListenered(adapter, view, position);
                return true;
            });
            if (mAdapter instanceof LoadMoreModule) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    page++;
                    getRemoteData();
                });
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
        ListHelper.setData(mList, mAdapter, page, pageSize, isLoadMore() && mAdapter instanceof LoadMoreModule,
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

    @Override
    public void initData() {
        super.initData();
        getRemoteData();
    }
}
