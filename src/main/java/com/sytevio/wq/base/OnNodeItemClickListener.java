package com.sytevio.wq.base;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * Click on a node row (or a child view of it) of an XBaseNodeAdapter.
 */
public interface OnNodeItemClickListener {

    void onClick(BaseNode node, View view, int position);
}
