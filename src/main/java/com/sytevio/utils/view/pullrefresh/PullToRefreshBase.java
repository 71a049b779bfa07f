/*
 * Wraps a view made by the subclass in a vertical layout topped by a text header 60 dp high, which
 * the layout's negative top padding keeps out of sight until the layout is scrolled down.
 * onInterceptTouchEvent watches each gesture from its down event and takes it over once the finger
 * moves down past the touch slop while isReadyForPull holds. onTouchEvent then scrolls the layout
 * to follow half the finger's travel. Lifting the finger past the header height calls
 * startRefreshing, which holds the header in view until onRefreshComplete scrolls back. The two
 * touch methods share the start point and the mIsBeingDragged flag.
 */
package com.sytevio.utils.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout around a refreshable view (getRefreshableView) with a header above it: pulling
 * the view down from its top past the header's height and letting go starts a refresh, which calls
 * the OnRefreshListener and lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** No pulling. */
        DISABLED,
        /** Pulling down from the start of the view refreshes. */
        PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();

        /** The last row came into view while the list was flung; nothing by default. */
        default void onLastItemFast() {
        }
    }

    /**
     * The finger's travel is divided by this, so the header moves half as far as the finger.
     */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final TextView mHeaderView;
    private final int mHeaderHeight;
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;

    private boolean mIsBeingDragged;
    private float mInitialMotionY;
    private float mInitialMotionX;
    private float mLastMotionY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, truncated: at density 3 the header is 180 px, and that is also the
        // scroll needed to trigger a refresh.
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setText("下拉刷新");
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));

        mRefreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the refreshable view all the height left below the header.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));

        // The header sits just above the visible area; scrolling up reveals it.
        setPadding(getPaddingLeft(), -mHeaderHeight, getPaddingRight(), getPaddingBottom());
    }

    /**
     * Makes the view that this layout refreshes.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view shows its start, so that a pull down may begin.
     */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isPullToRefreshEnabled() {
        return mMode != Mode.DISABLED;
    }

    public void setPullToRefreshEnabled(boolean enable) {
        setMode(enable ? Mode.PULL_FROM_START : Mode.DISABLED);
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Ends a refresh: the header goes back out of sight.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderView.setText("下拉刷新");
        // Scroll 0 puts the header back above the visible area, as the negative padding placed it.
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled or refreshing nothing is intercepted, so the child scrolls as usual and
        // no new pull starts.
        if (!isPullToRefreshEnabled() || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts undragged; later moves are measured from this first point,
                // not from the previous move.
                mInitialMotionY = mLastMotionY = event.getY();
                mInitialMotionX = event.getX();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPull()) {
                    float dy = event.getY() - mInitialMotionY;
                    float dx = event.getX() - mInitialMotionX;
                    // Only a downward move counts: it must pass the slop and be more vertical than
                    // horizontal. For example, dy 20 with dx 25 is left to the child.
                    if (dy > mTouchSlop && dy > Math.abs(dx)) {
                        mLastMotionY = event.getY();
                        mIsBeingDragged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the gesture from the child, and the rest of its events come to
        // onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled() || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mInitialMotionY = mLastMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    // Upward travel is clamped to 0, so the layout never scrolls past its rest
                    // position. For example, 300 px of finger travel gives a pull of 150; the
                    // negative scroll moves the content down and shows that much header.
                    int pull = Math.round(Math.max(0, mLastMotionY - mInitialMotionY) / FRICTION);
                    scrollTo(0, -pull);
                    mHeaderView.setText(pull >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // The pull is read back from the scroll position. Only a real lift past the
                    // header height refreshes; a cancelled gesture always springs back, even when
                    // pulled far enough.
                    if (-getScrollY() >= mHeaderHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefreshing();
                    } else {
                        scrollTo(0, 0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void startRefreshing() {
        mRefreshing = true;
        mHeaderView.setText("正在刷新...");
        // Scrolling exactly the header height keeps the whole header in view while the refresh
        // runs.
        scrollTo(0, -mHeaderHeight);
        if (mOnRefreshListener != null) {
            // The flag is set before the listener runs, so touches stay ignored until
            // onRefreshComplete is called.
            mOnRefreshListener.onRefresh(this);
        }
    }
}
