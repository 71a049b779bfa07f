/*
 * Adds paging to a RecyclerView. Scroll callbacks run checkLoadMore, which sets loading, shows the
 * footer's loading state and calls the listener. setNoMore, refreshComplete, or rows arriving at
 * the observed adapter clear loading and set the footer back. The flags loadMoreEnabled, noMore
 * and loading gate every request, so at most one load is open at a time. The footer is built in
 * code and enters the list only through a LuRecyclerViewAdapter; any other adapter still pages,
 * but without a footer.
 */
package com.sytevio.component.rcmode.recyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;

/**
 * A RecyclerView that loads more: when the list has been scrolled so that its last row shows, it
 * calls its OnLoadMoreListener once, and shows a "loading" footer (given a LuRecyclerViewAdapter)
 * until the caller reports the page with setNoMore, or new rows reach the adapter. After
 * setNoMore(true) it asks for nothing more and the footer says so, until setNoMore(false).
 */
public class LuRecyclerView extends RecyclerView {

    /**
     * Footer states passed to showFooterState; any value other than LOADING or NO_MORE hides the
     * footer.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_MORE = 2;

    private OnLoadMoreListener loadMoreListener;
    /**
     * While false, checkLoadMore asks for nothing, and a wrapping adapter loses the footer.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Set only by setNoMore; while true, checkLoadMore returns early and the footer shows the
     * no-more text.
     */
    private boolean noMore;
    /**
     * True from a request until setNoMore, refreshComplete, new rows, a new adapter or disabling;
     * while true no further request is made, so the listener is called once per page.
     */
    private boolean loading;

    /**
     * The adapter as a LuRecyclerViewAdapter, or null for any other adapter; only in the first
     * case is there a footer row.
     */
    private LuRecyclerViewAdapter wrapAdapter;
    /**
     * Kept so that setAdapter can unregister the observer from the previous adapter.
     */
    private Adapter observedAdapter;
    private LinearLayout footerView;
    private ProgressBar footerProgress;
    private TextView footerText;
    /**
     * Field initializers run after the superclass constructor but before initFooter, so the footer
     * already finds these texts.
     */
    private String loadingHint = "拼命加载中";
    private String noMoreHint = "已经全部为你呈现了";
    /** Kept as given; no caller reports a network failure to the list. */
    private String noNetworkHint = "网络不给力啊，点击再试一次吧";

    /**
     * Full changes and insertions count as the page having arrived; removals, moves and updates
     * are not overridden and leave loading alone. With a LuRecyclerViewAdapter, this includes
     * notifications forwarded from its inner adapter.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rowsArrived();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rowsArrived();
        }
    };

    public LuRecyclerView(Context context) {
        this(context, null);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFooter(context);
    }

    private void initFooter(Context context) {
        // 12dp in pixels, truncated, e.g. 24 px at density 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView = new LinearLayout(context);
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(pad, pad, pad, pad);
        // RecyclerView layout params, which the wrapping adapter keeps, so the footer spans the
        // list's width.
        footerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerProgress.setIndeterminate(true);
        footerView.addView(footerProgress, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerText = new TextView(context);
        footerText.setPadding(pad, 0, 0, 0);
        footerView.addView(footerText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts GONE, so the footer takes no space even while its row is in the adapter.
        showFooterState(STATE_NORMAL);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Turns loading more (and its footer) on or off.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        // Without a wrapping adapter only the flag changes; setAdapter adds the footer later if
        // the flag is on.
        if (wrapAdapter != null) {
            if (enabled) {
                // addFooterView ignores a footer already present, so enabling twice still gives
                // one footer row.
                wrapAdapter.addFooterView(footerView);
            } else {
                wrapAdapter.removeFooterView(footerView);
            }
        }
        // Disabling drops an open load so that enabling again can request; the footer's state is
        // left as it was.
        if (!enabled) {
            loading = false;
        }
    }

    /**
     * Ends the current load. true: the list is complete and nothing more is asked for.
     */
    public void setNoMore(boolean noMore) {
        // loading is cleared whatever the argument, so with false the next scroll to the end asks
        // again.
        this.loading = false;
        this.noMore = noMore;
        showFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
    }

    /**
     * Ends the current load without changing whether more may follow.
     */
    public void refreshComplete() {
        loading = false;
        showFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
    }

    public boolean isNoMore() {
        return noMore;
    }

    /**
     * Colours (resource ids) of the footer's progress indicator, its text and its background.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        Context context = getContext();
        // All three arguments are colour resource ids resolved by ContextCompat.getColor;
        // setIndeterminateTintList needs API 21.
        footerProgress.setIndeterminateTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, indicatorColor)));
        footerText.setTextColor(ContextCompat.getColor(context, hintColor));
        footerView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    }

    /**
     * Footer texts while loading, once all rows are shown, and for a failed network.
     */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        this.loadingHint = loading;
        this.noMoreHint = noMore;
        this.noNetworkHint = noNetwork;
        // Redraws the current state so the new texts show at once; loading takes precedence over
        // noMore.
        showFooterState(this.loading ? STATE_LOADING : this.noMore ? STATE_NO_MORE : STATE_NORMAL);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregistering first keeps updates from the old adapter from ending loads made for the
        // new one.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Only a LuRecyclerViewAdapter can carry the footer; any other adapter leaves wrapAdapter
        // null.
        wrapAdapter = adapter instanceof LuRecyclerViewAdapter ? (LuRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null && loadMoreEnabled) {
            wrapAdapter.addFooterView(footerView);
        }
        // A request open against the old adapter is dropped so the new one can be asked.
        loading = false;
        showFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Runs on every scroll step; the loading flag makes only the first step that reaches the
        // end ask.
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checks once more when scrolling stops.
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * Only an open load is ended; rows arriving while nothing is loading change nothing.
     */
    private void rowsArrived() {
        if (loading) {
            refreshComplete();
        }
    }

    /**
     * Asks for more when the last data row is on screen and the list has been scrolled (so a list
     * that fits on one screen does not page by itself).
     */
    private void checkLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || noMore || loading) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (manager == null || adapter == null) {
            return;
        }
        // Footer rows come after the data and are left out: 20 rows plus one footer give 21 items
        // and a dataCount of 20.
        int footers = wrapAdapter != null ? wrapAdapter.getFooterViewsCount() : 0;
        int dataCount = adapter.getItemCount() - footers;
        if (dataCount <= 0) {
            return;
        }
        int last = lastVisiblePosition(manager);
        // Continuing the example, a request fires once position 19 or a later one, such as the
        // footer at 20, is visible.
        if (last < dataCount - 1) {
            return;
        }
        // A list that can scroll back neither up nor left is at its start, as a list that fits on
        // one screen always is, so nothing is asked for.
        if (!canScrollVertically(-1) && !canScrollHorizontally(-1)) {
            return;
        }
        // loading is set before the listener runs, so a listener that calls setNoMore at once
        // leaves the right state.
        loading = true;
        showFooterState(STATE_LOADING);
        loadMoreListener.onLoadMore();
    }

    private int lastVisiblePosition(LayoutManager manager) {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // One last position per span; passing null lets the manager allocate the array, and
            // the largest entry is the last row shown.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        // For other managers, the adapter position of the last child view is used. With no
        // children the result is NO_POSITION (-1), which is always below dataCount - 1 because
        // dataCount is at least 1.
        int count = manager.getChildCount();
        return count == 0 ? NO_POSITION : getChildAdapterPosition(manager.getChildAt(count - 1));
    }

    private void showFooterState(int state) {
        // Returns quietly if the footer views have not been built yet.
        if (footerView == null) {
            return;
        }
        switch (state) {
            case STATE_LOADING:
                footerView.setVisibility(View.VISIBLE);
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText(loadingHint);
                break;
            case STATE_NO_MORE:
                footerView.setVisibility(View.VISIBLE);
                footerProgress.setVisibility(View.GONE);
                footerText.setText(noMoreHint);
                break;
            // NORMAL and any unknown value hide the whole footer and clear its text.
            default:
                footerView.setVisibility(View.GONE);
                footerProgress.setVisibility(View.GONE);
                footerText.setText("");
                break;
        }
    }
}
