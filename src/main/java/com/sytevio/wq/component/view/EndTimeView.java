package com.sytevio.wq.component.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.R;

/**
 * The quick choices of a task's end time, shown as a row in the screen's ll_time_scroller: no end,
 * end of today, or a span after the start (one day, three days, a week, a month). A tap marks the
 * choice and calls onChangeTimeByScroller with 0 (no end), 1 (end of the start day) or the span in
 * milliseconds.
 */
public abstract class EndTimeView {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static final String[] NAMES = {"不限", "今天", "一天", "三天", "一周", "一个月"};

    private static final long[] VALUES = {0L, 1L, DAY, 3 * DAY, 7 * DAY, 30 * DAY};

    private final TextView[] items = new TextView[NAMES.length];

    public EndTimeView(Activity activity) {
        View found = activity.findViewById(R.id.ll_time_scroller);
        if (!(found instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) found;
        row.removeAllViews();
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            TextView tv = new TextView(activity);
            tv.setText(NAMES[i]);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    onChangeTimeByScroller(VALUES[index]);
                }
            });
            items[i] = tv;
            row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void select(int index) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                items[i].setSelected(i == index);
            }
        }
    }

    /**
     * @param day 0: no end; 1: the end of the start day; otherwise the span after the start in ms
     */
    public abstract void onChangeTimeByScroller(long day);
}
