package com.sytevio.wq.component.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Coloured and sized parts of a text: each method marks the characters from start (inclusive) to
 * end (exclusive), sizes in dp; a range outside the text is clipped. A SpannableString passed in
 * keeps its earlier marks.
 */
public class SpannableUtil {

    public static SpannableString setColor(CharSequence text, int start, int end, int color) {
        SpannableString s = toSpannable(text);
        int[] r = range(s, start, end);
        if (r != null) {
            s.setSpan(new ForegroundColorSpan(color), r[0], r[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static SpannableString setFontSize(CharSequence text, int start, int end, int size) {
        SpannableString s = toSpannable(text);
        int[] r = range(s, start, end);
        if (r != null) {
            s.setSpan(new AbsoluteSizeSpan(size, true), r[0], r[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static SpannableString setFontSizeColor(CharSequence text, int start, int end, int size, int color) {
        return setColor(setFontSize(text, start, end, size), start, end, color);
    }

    /**
     * The centre text of a pie chart: the count large over its label.
     */
    public static SpannableString getCenterText(String count, String label) {
        return getCenterText(count, label, "");
    }

    /**
     * The centre text of a pie chart: the count (with its unit) large over its label.
     */
    public static SpannableString getCenterText(String count, String label, String unit) {
        String top = (count == null ? "" : count) + (unit == null ? "" : unit);
        String s = top + "\n" + (label == null ? "" : label);
        SpannableString span = new SpannableString(s);
        if (top.length() > 0) {
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, top.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, top.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new AbsoluteSizeSpan(12, true), top.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#737373")), top.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static SpannableString toSpannable(CharSequence text) {
        if (text instanceof SpannableString) {
            return (SpannableString) text;
        }
        return new SpannableString(text == null ? "" : text);
    }

    private static int[] range(CharSequence s, int start, int end) {
        int a = Math.max(0, start);
        int b = Math.min(s.length(), end);
        return a < b ? new int[]{a, b} : null;
    }
}
