package com.sytevio.wq.component.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Fills a text view, hiding it when there is nothing to show.
 */
public class VUtils {

    /** Shows the text; an empty or null one hides the view (GONE). */
    public static void setTextIfNullSetGone(TextView tv, Object text) {
        set(tv, text, View.GONE);
    }

    /** Shows the text; an empty or null one hides the view but keeps its place (INVISIBLE). */
    public static void setTextIfNullSetInvisible(TextView tv, Object text) {
        set(tv, text, View.INVISIBLE);
    }

    private static void set(TextView tv, Object text, int hidden) {
        if (tv == null) {
            return;
        }
        CharSequence s = text instanceof CharSequence ? (CharSequence) text
                : text == null ? null : String.valueOf(text);
        if (s == null || s.length() == 0) {
            tv.setVisibility(hidden);
        } else {
            tv.setText(s);
            tv.setVisibility(View.VISIBLE);
        }
    }
}
