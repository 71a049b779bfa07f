package com.sytevio.utils.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that refreshes when pulled down (see PullToRefreshBase) and loads more when the
 * user scrolls to its last row: while mListLoadMore is on, reaching the last row shows a
 * "loading" footer and calls the OnLastItemVisibleListener; onLoadMoreComplete hides it again.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    /** Whether reaching the last row asks for more rows. */
    public boolean mListLoadMore = true;

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private boolean mLastItemVisible;
    private boolean mLoadingMore;

    private TextView mFooterText;
    private View mListHeadView;

    public PullToRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The layout's id belongs to this view, not to the list inside it.
        listView.setId(android.R.id.list);
        return listView;
    }

    private void init(Context context) {
        // The list's first row is the refresh header, as in the pull-to-refresh library the callers
        // were written for: they count their rows from list position 1.
        getRefreshableView().addHeaderView(new View(context), null, false);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setText("加载中...");
        mFooterText.setVisibility(View.GONE);
        footer.addView(mFooterText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        getRefreshableView().addFooterView(footer, null, false);

        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mLastItemVisible = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    @Override
    protected boolean isReadyForPull() {
        ListView listView = getRefreshableView();
        if (listView.getCount() == 0 || listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    private void loadMore() {
        if (!mListLoadMore || mLoadingMore || isRefreshing() || mOnLastItemVisibleListener == null) {
            return;
        }
        mLoadingMore = true;
        mFooterText.setVisibility(View.VISIBLE);
        mOnLastItemVisibleListener.onLastItemVisible();
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    /**
     * Ends a load-more: the footer is hidden and the next reach of the last row loads again.
     */
    public void onLoadMoreComplete() {
        mLoadingMore = false;
        mFooterText.setVisibility(View.GONE);
    }

    public void setmListLoadMore(boolean listLoadMore) {
        mListLoadMore = listLoadMore;
        if (!listLoadMore) {
            onLoadMoreComplete();
        }
    }

    public boolean ismListLoadMore() {
        return mListLoadMore;
    }

    /**
     * Shows the given view as the list's head row, or removes the one shown before.
     */
    public void setmListHeadView(boolean show, View headView) {
        ListView listView = getRefreshableView();
        if (mListHeadView != null && (!show || mListHeadView != headView)) {
            listView.removeHeaderView(mListHeadView);
            mListHeadView = null;
        }
        if (show && headView != null && mListHeadView == null) {
            listView.addHeaderView(headView);
            mListHeadView = headView;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
