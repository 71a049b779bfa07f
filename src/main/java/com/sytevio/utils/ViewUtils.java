/*
 * Static helpers that change the visibility, enabled state, text and listeners of Android views,
 * plus a measure of one text line's height. Most actions come in two forms: one takes the views
 * themselves, the other takes ids and a root (Activity, View or Dialog) that find searches. Ids
 * that resolve to nothing, null roots, null arrays and null views are skipped without error, so
 * callers can pass lookups that may fail. No state is kept between calls.
 */
package com.sytevio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Show/hide, enable/disable, text and listener helpers. Views are given either directly or as
 * ids looked up in an Activity, a Dialog or a root View; ids not found are skipped.
 */
public class ViewUtils {

    /**
     * The root is typed Object so that one lookup serves the Activity, View and Dialog overloads.
     * Any other type, including null, gives null, which every caller treats as not found.
     */
    private static View find(Object root, int id) {
        if (root instanceof Activity) {
            return ((Activity) root).findViewById(id);
        } else if (root instanceof View) {
            return ((View) root).findViewById(id);
        } else if (root instanceof Dialog) {
            return ((Dialog) root).findViewById(id);
        }
        return null;
    }

    /**
     * A single view from showView or hideView arrives here as a one-element array. The null check
     * covers an explicitly passed null array, and null elements are skipped one by one.
     */
    private static void visibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }

    private static void visibilityIds(Object root, int visibility, int... ids) {
        if (root == null || ids == null) {
            return;
        }
        // Each id is resolved on its own, so an id missing from the layout is skipped without
        // stopping the rest.
        for (int id : ids) {
            View v = find(root, id);
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }

    public static void showView(View view) {
        visibility(View.VISIBLE, view);
    }

    public static void hideView(View view) {
        visibility(View.GONE, view);
    }

    public static void showViews(View... views) {
        visibility(View.VISIBLE, views);
    }

    public static void hideViews(View... views) {
        visibility(View.GONE, views);
    }

    /**
     * INVISIBLE hides the views but keeps their space in the layout, unlike GONE in hideViews.
     */
    public static void invisibleViews(View... views) {
        visibility(View.INVISIBLE, views);
    }

    public static void showViews(Activity root, int... ids) {
        visibilityIds(root, View.VISIBLE, ids);
    }

    public static void showViews(View root, int... ids) {
        visibilityIds(root, View.VISIBLE, ids);
    }

    public static void showViews(Dialog root, int... ids) {
        visibilityIds(root, View.VISIBLE, ids);
    }

    public static void hideViews(Activity root, int... ids) {
        visibilityIds(root, View.GONE, ids);
    }

    public static void hideViews(View root, int... ids) {
        visibilityIds(root, View.GONE, ids);
    }

    public static void hideViews(Dialog root, int... ids) {
        visibilityIds(root, View.GONE, ids);
    }

    public static void invisibleViews(Activity root, int... ids) {
        visibilityIds(root, View.INVISIBLE, ids);
    }

    public static void invisibleViews(View root, int... ids) {
        visibilityIds(root, View.INVISIBLE, ids);
    }

    private static void enabled(boolean enabled, View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setEnabled(enabled);
            }
        }
    }

    private static void enabledIds(Object root, boolean enabled, int... ids) {
        if (root == null || ids == null) {
            return;
        }
        for (int id : ids) {
            // Each lookup result goes to enabled as a one-element array, so a missing id is
            // dropped by enabled's own null check.
            enabled(enabled, find(root, id));
        }
    }

    /**
     * These forms take the views themselves; the overloads with a root take ids.
     */
    public static void disableIds(View... views) {
        enabled(false, views);
    }

    public static void enableIds(View... views) {
        enabled(true, views);
    }

    public static void disableIds(Activity root, int... ids) {
        enabledIds(root, false, ids);
    }

    public static void disableIds(View root, int... ids) {
        enabledIds(root, false, ids);
    }

    public static void enableIds(Activity root, int... ids) {
        enabledIds(root, true, ids);
    }

    public static void enableIds(View root, int... ids) {
        enabledIds(root, true, ids);
    }

    /** Sets the text; null is shown as "". */
    public static void setTextView(TextView tv, String text) {
        if (tv != null) {
            // Null is replaced by "" so the view is cleared.
            tv.setText(text == null ? "" : text);
        }
    }

    public static void setTextView(Activity root, int id, String text) {
        View v = find(root, id);
        // The instanceof check also covers a missing id, since null is not a TextView. An id that
        // belongs to a view of another type does nothing, with no ClassCastException.
        if (v instanceof TextView) {
            setTextView((TextView) v, text);
        }
    }

    public static void setTextView(View root, int id, String text) {
        View v = find(root, id);
        if (v instanceof TextView) {
            setTextView((TextView) v, text);
        }
    }

    public static void setTextViewFromHtml(Activity root, int id, String html) {
        View v = find(root, id);
        // The markup is turned into styled text by Html.fromHtml. Null html clears the view, as
        // setTextView does.
        if (v instanceof TextView) {
            ((TextView) v).setText(html == null ? "" : Html.fromHtml(html));
        }
    }

    /** The text of the TextView with that id, or "" if there is none. */
    public static String getTextView(Activity root, int id) {
        View v = find(root, id);
        // A missing view, a view that is not a TextView, or null text each give "", so callers
        // never get null.
        if (v instanceof TextView && ((TextView) v).getText() != null) {
            return ((TextView) v).getText().toString();
        }
        return "";
    }

    public static void bindClickListenerOnViews(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                // The listener is not checked, so null is passed on to each view as it is.
                v.setOnClickListener(listener);
            }
        }
    }

    public static void bindClickListenerOnViews(Activity root, View.OnClickListener listener, int... ids) {
        bindClickIds(root, listener, ids);
    }

    public static void bindClickListenerOnViews(View root, View.OnClickListener listener, int... ids) {
        bindClickIds(root, listener, ids);
    }

    public static void bindClickListenerOnViews(Dialog root, View.OnClickListener listener, int... ids) {
        bindClickIds(root, listener, ids);
    }

    private static void bindClickIds(Object root, View.OnClickListener listener, int... ids) {
        if (root == null || ids == null) {
            return;
        }
        for (int id : ids) {
            // The same listener object is set on every found view.
            View v = find(root, id);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    public static void bindTouchListenerOnViews(Activity root, View.OnTouchListener listener, int... ids) {
        bindTouchIds(root, listener, ids);
    }

    public static void bindTouchListenerOnViews(View root, View.OnTouchListener listener, int... ids) {
        bindTouchIds(root, listener, ids);
    }

    private static void bindTouchIds(Object root, View.OnTouchListener listener, int... ids) {
        if (root == null || ids == null) {
            return;
        }
        for (int id : ids) {
            View v = find(root, id);
            if (v != null) {
                v.setOnTouchListener(listener);
            }
        }
    }

    /** Height in pixels of one line of text at the given text size. */
    public static int getFontHeight(float textSize) {
        // A fresh Paint with its default typeface is used, so the result depends only on textSize
        // and not on any view's font.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so their difference is the full line height.
        // Rounding up means ascent -11.2 and descent 3.0 give 14.2, which is returned as 15.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
