// Stand-in for CalendarView (com.haibin:calendarview): a month grid starting on Sunday. Today is
// selected at first; a tap on a day of the shown month selects it and reports it; scrollToPre/
// scrollToNext change the month and report the new one; days in the scheme map are marked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; the library calls it for days
         * outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF2467E5;

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private final LinearLayout grid;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w, 0xFF999999), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private void showMonth() {
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                int d = r * 7 + c - offset + 1;
                TextView tv = cell(d >= 1 && d <= days ? String.valueOf(d) : "", 0xFF333333);
                if (d >= 1 && d <= days) {
                    final Calendar cal = day(shownYear, shownMonth, d);
                    Calendar scheme = schemes.get(cal.toString());
                    if (cal.equals(selected)) {
                        tv.setBackground(circle(SELECTED_COLOR));
                        tv.setTextColor(Color.WHITE);
                    } else if (scheme != null) {
                        int color = scheme.getSchemeColor() == 0 || scheme.getSchemeColor() == -1
                                ? SELECTED_COLOR : scheme.getSchemeColor();
                        GradientDrawable ring = circle(Color.TRANSPARENT);
                        ring.setStroke(2, color);
                        tv.setBackground(ring);
                    }
                    if (cal.equals(today) && !cal.equals(selected)) {
                        tv.setTextColor(SELECTED_COLOR);
                    }
                    tv.setOnClickListener(v -> {
                        selected = cal;
                        showMonth();
                        if (onCalendarSelectListener != null) {
                            onCalendarSelectListener.onCalendarSelect(withScheme(cal), true);
                        }
                    });
                }
                row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(row);
        }
    }

    private Calendar withScheme(Calendar cal) {
        Calendar scheme = schemes.get(cal.toString());
        if (scheme != null) {
            cal.setScheme(scheme.getScheme());
            cal.setSchemeColor(scheme.getSchemeColor());
        }
        return cal;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        showMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int m = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = m / 12;
        shownMonth = m % 12 + 1;
        showMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }
}
