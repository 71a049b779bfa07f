/*
 * Builds one bottom-menu tab in code as a vertical, centred stack of a 24dp icon over an 11sp
 * label; setData fills both, and the getters hand the two children to callers for more styling.
 * Both children copy the tab's pressed and selected state, so state-list drawables or colours set
 * on them follow the tab's state.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a bottom menu: an icon (a selector drawable follows the tab's selected state) over its
 * label.
 */
public class BottomMenuView extends LinearLayout {

    private final ImageView ivIcon;

    private final TextView tvContent;

    public BottomMenuView(Context context) {
        this(context, null);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and turned into pixels with the screen density: at density 2.0 the
        // icon is 48 px square, the top padding 10 px and the bottom padding 6 px.
        float d = context.getResources().getDisplayMetrics().density;
        setPadding(0, (int) (5 * d), 0, (int) (3 * d));
        ivIcon = new ImageView(context);
        ivIcon.setDuplicateParentStateEnabled(true);
        addView(ivIcon, new LayoutParams((int) (24 * d), (int) (24 * d)));
        tvContent = new TextView(context);
        tvContent.setTextSize(11);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setDuplicateParentStateEnabled(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (2 * d);
        addView(tvContent, lp);
    }

    public void setData(String title, int iconRes) {
        tvContent.setText(title);
        ivIcon.setImageResource(iconRes);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }
}
