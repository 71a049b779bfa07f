package com.sytevio.wq.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Tree (expandable) adapter of the app: node providers are added by the subclasses.
 */
public abstract class XBaseNodeAdapter extends BaseNodeAdapter {

    public XBaseNodeAdapter() {
        super(null);
    }

    public XBaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        super(nodeList);
    }
}
