/*
 * Base for adapters whose rows pick a layout by each item's item type, with load-more added by
 * implementing LoadMoreModule. Both constructors only pass the optional starting data on to the
 * library.
 */
package com.sytevio.wq.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Multi-type list adapter of the app (layouts registered with addItemType), with load-more.
 */
public abstract class XBaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> implements LoadMoreModule {

    public XBaseMultiItemQuickAdapter() {
        super();
    }

    public XBaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }
}
