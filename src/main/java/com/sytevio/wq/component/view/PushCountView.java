/*
 * Shows an icon with an optional count badge, built entirely in code. A FrameLayout stacks a
 * RelativeLayout holding the ImageView, then a TextView pinned to the top-end corner, so the badge
 * is drawn above the icon. The badge starts GONE, and only setCount shows or hides it. setIcon and
 * the getters let callers change the picture or restyle either view directly.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An icon with a red count badge at its upper right corner. The badge hides for an empty count or
 * "0"; counts over 99 show as "99+".
 */
public class PushCountView extends FrameLayout {

    private ImageView ivIcon;

    private TextView tvCount;

    public PushCountView(Context context) {
        this(context, null);
    }

    public PushCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes are dp times density: at density 3, the 4dp icon margin is 12 px and the
        // 16dp badge is 48 px.
        float d = context.getResources().getDisplayMetrics().density;
        ivIcon = new ImageView(context);
        ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // the icon sits in a RelativeLayout: callers resize it through RelativeLayout.LayoutParams
        RelativeLayout iconBox = new RelativeLayout(context);
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        iconLp.setMargins((int) (4 * d), (int) (4 * d), (int) (4 * d), (int) (4 * d));
        iconBox.addView(ivIcon, iconLp);
        addView(iconBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setTextSize(10);
        tvCount.setGravity(Gravity.CENTER);
        // A 16dp minimum width, matching the 16dp height and 8dp corners, makes a one-digit badge
        // a circle; longer text stretches it into a pill.
        tvCount.setMinWidth((int) (16 * d));
        tvCount.setPadding((int) (3 * d), 0, (int) (3 * d), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(8 * d);
        tvCount.setBackground(bg);
        tvCount.setVisibility(View.GONE);
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * d), Gravity.TOP | Gravity.END));
    }

    public void setCount(String count) {
        // Only an exact "0" hides the badge; any other text, including text that is not a number,
        // is shown.
        if (count == null || count.isEmpty() || "0".equals(count)) {
            tvCount.setVisibility(View.GONE);
            return;
        }
        String text = count;
        try {
            // Numbers above 99 collapse, so "150" shows "99+"; text that does not parse, such as
            // "new", is shown as given.
            if (Integer.parseInt(count) > 99) {
                text = "99+";
            }
        } catch (NumberFormatException ignored) {
        }
        tvCount.setText(text);
        tvCount.setVisibility(View.VISIBLE);
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public TextView getTvCount() {
        return tvCount;
    }
}
