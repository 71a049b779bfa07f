// Stand-in for baiiu DropDownMenu (com.baiiu.filter): a row of tab titles over the content view
// (the layout's child); a tab click opens that tab's panel from the MenuAdapter over a dimmed mask,
// a second click or a tap on the mask closes it.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_CHOSEN = 0xFF2467E5;

    private final LinearLayout tabs;
    private final FrameLayout body;
    private final FrameLayout mask;
    private final List<TextView> titles = new ArrayList<>();
    private final List<Boolean> chosen = new ArrayList<>();
    private View contentView;
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        body = new FrameLayout(context);
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x80000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> close());
        super.addView(tabs, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp(context, 44)));
        super.addView(body, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        body.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Children from the layout become the content view under the panels. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != tabs && child != body) {
                children.add(child);
            }
        }
        for (View child : children) {
            removeView(child);
            setContentView(child);
        }
    }

    public void setContentView(View view) {
        if (contentView != null) {
            body.removeView(contentView);
        }
        contentView = view;
        body.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        clearView();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getMenuTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(COLOR_NORMAL);
            title.setOnClickListener(v -> {
                if (openPosition == position) {
                    close();
                } else {
                    open(position);
                }
            });
            tabs.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            titles.add(title);
            chosen.add(false);
            View panel = adapter.getView(i, mask);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = adapter.getBottomMargin(i);
            if (panel != null) {
                if (panel.getParent() instanceof ViewGroup) {
                    ((ViewGroup) panel.getParent()).removeView(panel);
                }
                panel.setClickable(true);
                panel.setVisibility(GONE);
                panel.setTag(position);
                mask.addView(panel, lp);
            }
        }
    }

    private View panelAt(int position) {
        for (int i = 0; i < mask.getChildCount(); i++) {
            View child = mask.getChildAt(i);
            if (Integer.valueOf(position).equals(child.getTag())) {
                return child;
            }
        }
        return null;
    }

    private void open(int position) {
        for (int i = 0; i < mask.getChildCount(); i++) {
            mask.getChildAt(i).setVisibility(GONE);
        }
        View panel = panelAt(position);
        if (panel == null) {
            close();
            return;
        }
        panel.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        openPosition = position;
        refreshTitleColors();
    }

    public void close() {
        mask.setVisibility(GONE);
        openPosition = -1;
        refreshTitleColors();
    }

    public boolean isShowing() {
        return mask.getVisibility() == VISIBLE;
    }

    public boolean isClosed() {
        return !isShowing();
    }

    /** Removes all tabs and panels. */
    public void clearView() {
        close();
        tabs.removeAllViews();
        titles.clear();
        chosen.clear();
        mask.removeAllViews();
    }

    /** Sets a tab's text; a non-zero positionTitle (a chosen entry other than the first) marks the tab. */
    public void setPositionIndicatorText(int position, int positionTitle, String text) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        titles.get(position).setText(text);
        chosen.set(position, positionTitle != 0);
        refreshTitleColors();
    }

    public void hideShowTitle(int position, boolean show) {
        if (position >= 0 && position < titles.size()) {
            titles.get(position).setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void refreshTitleColors() {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == openPosition || chosen.get(i) ? COLOR_CHOSEN : COLOR_NORMAL);
        }
    }
}
