/*
 * Base for single-layout list adapters. The layout resource and the optional starting data go
 * straight to BaseQuickAdapter, and implementing LoadMoreModule is what gives the adapter its
 * load-more module.
 */
package com.sytevio.wq.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter of the app: a BaseQuickAdapter that also offers load-more (getLoadMoreModule()).
 */
public abstract class XBaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {

    public XBaseQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public XBaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
