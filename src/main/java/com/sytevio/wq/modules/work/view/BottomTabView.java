/*
 * Builds a horizontal row of equal-width text tabs from a title array. A 1px divider sits between
 * neighbours, and the selected tab has newui_blue text and a blue underline. init inflates the
 * container and calls initIndictor, which makes one tab layout per title, tags it with its index
 * and stores it in linearLayoutList; setCurrentItem later restyles those stored tabs. A tap reads
 * the index back from the tag, reports it to OnClickTab and restyles the row, while preClickTab
 * selects without reporting. The XML constructor leaves title null, so it builds no tabs.
 */
package com.sytevio.wq.modules.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTabView extends LinearLayout {

    private String[] title;
    private Context context;
    private LinearLayout content;
    /**
     * Index of the selected tab, starting at the first. initIndictor reads it when it first
     * colours the tabs.
     */
    private int tabIndex = 0;
    private OnClickTab onClickTab;
    private boolean isLineShow = true;

    private TextView tvTab1;
    private TextView tvTab2;
    /**
     * Holds one entry per title, in order, so index i in setCurrentItem matches title[i].
     */
    private List<LinearLayout> linearLayoutList;
    private boolean isDivShow = false;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BottomTabView(Context context, String[] title, boolean divShow, OnClickTab onClickTab) {
        super(context);
        this.context = context;
        this.onClickTab = onClickTab;
        this.title = title;
        // Must be set before init runs, because init reads it to show the divider line.
        isDivShow = divShow;
        init();
    }

    public BottomTabView(Context context, String[] title, OnClickTab onClickTab) {
        super(context);
        this.context = context;
        this.onClickTab = onClickTab;
        this.title = title;
        init();
    }

    /**
     * Selects a tab from code without calling onClickTab. Indices at or beyond the tab count are
     * ignored, and a negative index leaves every tab unselected.
     */
    public void preClickTab(int index) {
        if (index < title.length) {
            tabIndex = index;
            setCurrentItem(index);
        }
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mInflater != null) {
            View view = mInflater.inflate(R.layout.mm_tab_view_indicator, this);
            content = this.findViewById(R.id.pager_indicator_container);
            linearLayoutList = new ArrayList<>();
            if (isDivShow) {
                ViewUtils.showViews(view, new int[]{R.id.divLine});
            }
            this.initIndictor();
        }

    }

    /**
     * Needs linearLayoutList built by initIndictor for the current titles. Each tab is recoloured:
     * the selected one gets blue text and underline, the others black text and a white underline.
     */
    private void setCurrentItem(int tabIndex) {
        if (title == null || title.length <= 0) {
            return;
        }
        for (int i = 0; i < title.length; i++) {
            LinearLayout linearLayout = linearLayoutList.get(i);
            TextView tvTitle = linearLayout.findViewById(R.id.textViewTitle);
            TextView tvLine = linearLayout.findViewById(R.id.textViewLine);
            if (!isLineShow) {
                tvLine.setVisibility(View.GONE);
            }
            if (tvTitle != null) {
                if (i == tabIndex)
                {
                    tvTitle.setTextColor(getResources()
                            .getColor(R.color.newui_blue));
                    tvLine.setBackgroundColor(getResources().getColor(
                            R.color.newui_blue));
                } else
                {
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    tvLine.setBackgroundColor(getResources().getColor(
                            R.color.white));
                }
            }
        }
    }

    /**
     * 初始化切换标签
     */
    public void initIndictor() {
        if (title == null || title.length <= 0) {
            return;
        }
        // Emptying both the container and the list lets this run again without duplicating tabs.
        content.removeAllViews();
        linearLayoutList.removeAll(linearLayoutList);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < title.length; i++) {
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.mm_bottom_tab, null);

            linearLayout.setTag(i);
            TextView tabTextView = linearLayout.findViewById(R.id.textViewTitle);
            TextView tvLine = linearLayout.findViewById(R.id.textViewLine);
            if (!isLineShow) {
                tvLine.setVisibility(View.GONE);
            }
            tabTextView.setText(title[i]);
            // onClickTab must be set, because the listener calls it without a null check.
            tabTextView.setOnClickListener(v -> {
                tabIndex = (Integer) linearLayout.getTag();
                onClickTab.clickTab(tabIndex);
                setCurrentItem(tabIndex);
            });

            if (tabTextView != null) {
                if (i == tabIndex)
                {
                    tabTextView.setTextColor(getResources()
                            .getColor(R.color.newui_blue));
                    tvLine.setBackgroundColor(getResources().getColor(
                            R.color.newui_blue));
                } else
                {
                    tabTextView.setTextColor(getResources().getColor(
                            R.color.black));
                    tvLine.setBackgroundColor(getResources().getColor(
                            R.color.white));
                }
            }
            linearLayoutList.add(linearLayout);
            LayoutParams itemParam = new LayoutParams(
                     LayoutParams.MATCH_PARENT,
                     LayoutParams.MATCH_PARENT);
            // A weight of 1 on every tab splits the row width equally.
            itemParam.weight = 1;

            // A divider goes before every tab except the first, so n titles give n-1 dividers and
            // 2n-1 children. For 3 titles that is tab, divider, tab, divider, tab.
            if (i != 0) {
                View itemView = inflater.inflate(
                        R.layout.view_reuesd_bottom_h_dv, null);
                itemView.setPadding(0, ComponentInitUtil.dip2px(10), 0,
                        ComponentInitUtil.dip2px(10));
                LayoutParams itemdvParam = new LayoutParams(1,
                         LayoutParams.MATCH_PARENT);
                content.addView(itemView, itemdvParam);
            }
            content.addView(linearLayout, itemParam);
        }

    }

    /**
     * Colours the two tabs supplied from outside: tvTab2 is highlighted when tabIndex is 1, and
     * tvTab1 for any other index. Both must be set through their setters first.
     */
    private void initBottomColor() {
        if (tabIndex == 1) {
            tvTab1.setTextColor(getResources().getColor(R.color.black));
            tvTab2.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tvTab1.setTextColor(getResources()
                    .getColor(R.color.main_color));
            tvTab2.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public TextView getTvTab1() {
        return tvTab1;
    }

    public void setTvTab1(TextView tvTab1) {
        this.tvTab1 = tvTab1;
    }

    public TextView getTvTab2() {
        return tvTab2;
    }

    public void setTvTab2(TextView tvTab2) {
        this.tvTab2 = tvTab2;
    }

    public OnClickTab getOnClickTab() {
        return onClickTab;
    }

    public void setOnClickTab(OnClickTab onClickTab) {
        this.onClickTab = onClickTab;
    }

    public interface OnClickTab {
        void clickTab(int tabIndex);
    }
}
