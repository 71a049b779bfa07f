package cn.dorbetec.commonmodule.component.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.Calendar;

/**
 * A popup choosing a month: the year with arrows to go back and forth, the twelve months, and,
 * when isShowBotom(true), "全年" for the whole year. The choice is in year and month (1-12, 0 for
 * the whole year); choosing a month calls MonthPopWindowOnDismissListener, the whole year
 * YearPopWindowOnDismissListener. It starts at the current month.
 */
public class CalMonthView {

    public int year;
    public int month;

    private final Context ctx;
    private final int backgroundRes;
    private boolean showBottom;
    private PopupWindow window;
    private TextView tvYear;
    private int shownYear;

    public CalMonthView(Context ctx) {
        this(ctx, 0);
    }

    /** With backgroundRes (a drawable, 0 for none) behind the month cells. */
    public CalMonthView(Context ctx, int backgroundRes) {
        this.ctx = ctx;
        this.backgroundRes = backgroundRes;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
    }

    /** Whether the popup offers the whole year. */
    public void isShowBotom(boolean show) {
        this.showBottom = show;
        window = null;
    }

    /** A month was chosen. */
    public void MonthPopWindowOnDismissListener() {
    }

    /** The whole year was chosen. */
    public void YearPopWindowOnDismissListener() {
    }

    /** Shows the popup under anchor. */
    public void showPopView(View anchor) {
        if (window == null) {
            window = build();
        }
        shownYear = year;
        tvYear.setText(shownYear + "年");
        window.showAsDropDown(anchor);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = ComponentInitUtil.dip2px(12);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private PopupWindow build() {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout head = new LinearLayout(ctx);
        head.setGravity(Gravity.CENTER);
        TextView prev = cell("<");
        tvYear = cell("");
        TextView next = cell(">");
        head.addView(prev);
        head.addView(tvYear);
        head.addView(next);
        root.addView(head);
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownYear--;
                tvYear.setText(shownYear + "年");
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownYear++;
                tvYear.setText(shownYear + "年");
            }
        });
        GridLayout grid = new GridLayout(ctx);
        grid.setColumnCount(4);
        for (int m = 1; m <= 12; m++) {
            final int chosen = m;
            TextView tv = cell(m + "月");
            if (backgroundRes != 0) {
                tv.setBackgroundResource(backgroundRes);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    year = shownYear;
                    month = chosen;
                    window.dismiss();
                    MonthPopWindowOnDismissListener();
                }
            });
            grid.addView(tv);
        }
        root.addView(grid);
        if (showBottom) {
            TextView all = cell("全年");
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    year = shownYear;
                    month = 0;
                    window.dismiss();
                    YearPopWindowOnDismissListener();
                }
            });
            root.addView(all);
        }
        PopupWindow w = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        w.setOutsideTouchable(true);
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return w;
    }
}
