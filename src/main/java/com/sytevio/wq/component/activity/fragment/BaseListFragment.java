package com.sytevio.wq.component.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;

/**
 * Base of the older list fragments: a pull-to-refresh list (plListView, its list in listView) with a
 * header (headerView) and a footer (footerView) area, both hidden until used, and an empty area over the list (mEmptyView; getEmptyView gives its default content).
 * Pulling down calls onPullMore, reaching the last row onLoadMore; loadComplete ends both. A
 * fragment may give a layout (getLayoutViewResourseID), shown in the header area. initCustomView
 * runs once the views exist.
 */
public class BaseListFragment extends BaseFt {

    public PullToRefreshListView plListView;

    public ListView listView;

    public LinearLayout headerView;

    public LinearLayout footerView;

    /** the area over the list that shows the empty content (hidden until used) */
    public LinearLayout mEmptyView;

    /** a search bar above the list (hidden until shown), its field etSearch */
    public FrameLayout flSearch;

    public PmsEditText etSearch;

    /** a round add button over the list's lower right corner (hidden until shown) */
    public ImageView ivAddButton;

    protected View rootView;

    private FrameLayout listFrame;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        flSearch = new FrameLayout(getActivity());
        flSearch.setVisibility(View.GONE);
        etSearch = new PmsEditText(getActivity());
        etSearch.setSingleLine(true);
        flSearch.addView(etSearch, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(flSearch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = new LinearLayout(getActivity());
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setVisibility(View.GONE);
        root.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int layout = getLayoutViewResourseID();
        if (layout != 0) {
            headerView.addView(inflater.inflate(layout, headerView, false));
            headerView.setVisibility(View.VISIBLE);
        }
        listFrame = new FrameLayout(getActivity());
        plListView = new PullToRefreshListView(getActivity());
        listFrame.addView(plListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new LinearLayout(getActivity());
        mEmptyView.setOrientation(LinearLayout.VERTICAL);
        mEmptyView.setGravity(android.view.Gravity.CENTER);
        mEmptyView.setVisibility(View.GONE);
        listFrame.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ivAddButton = new ImageView(getActivity());
        ivAddButton.setVisibility(View.GONE);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams addLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END);
        addLp.setMargins(margin, margin, margin, margin);
        listFrame.addView(ivAddButton, addLp);
        root.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        footerView = new LinearLayout(getActivity());
        footerView.setOrientation(LinearLayout.VERTICAL);
        footerView.setVisibility(View.GONE);
        root.addView(footerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = plListView.getRefreshableView();
        plListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                onPullMore();
            }
        });
        plListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                onLoadMore();
            }
        });
        rootView = root;
        view = root;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCustomView();
    }

    /**
     * A layout shown above the list; 0 for none.
     */
    public int getLayoutViewResourseID() {
        return 0;
    }

    /**
     * The views exist: set the adapter and load the first page.
     */
    public void initCustomView() {
    }

    /** Pulled down: load the first page again. */
    public void onPullMore() {
    }

    /** The last row shows: load the next page. */
    public void onLoadMore() {
    }

    /** Whether the empty view offers adding an item. */
    public Boolean canAdd() {
        return false;
    }

    /** Ends the pull-down and the next-page loading. */
    public void loadComplete() {
        if (plListView != null) {
            plListView.onRefreshComplete();
            plListView.onLoadMoreComplete();
        }
    }

    /**
     * The view shown when the list is empty (a plain text).
     */
    public View getEmptyView(Boolean bAdd) {
        TextView tv = new TextView(getActivity());
        tv.setText("暂无数据");
        tv.setGravity(android.view.Gravity.CENTER);
        return tv;
    }
}
