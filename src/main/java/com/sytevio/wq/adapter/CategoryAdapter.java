package com.sytevio.wq.adapter;

import android.content.Context;

/**
 * The category list rows (title, icon with count, dividers) of the dynamics screens; subclasses
 * fill each row through setDatas.
 */
public abstract class CategoryAdapter extends com.sytevio.wq.modules.wq.webo.assist.CategoryAdapter {

    public CategoryAdapter(Context ctx) {
        super(ctx);
    }
}
