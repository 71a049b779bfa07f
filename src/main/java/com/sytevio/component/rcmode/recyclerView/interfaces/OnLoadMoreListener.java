package com.sytevio.component.rcmode.recyclerView.interfaces;

/**
 * Told by LuRecyclerView when the last row of its list comes into view while more may be loaded.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
