/*
 * Rewrites a text view's text so each link keeps its URL and range but is drawn without underline;
 * a null view or null text is left alone.
 */
package com.sytevio.wq.component.sys;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Links of a text view without underline.
 */
public class URLSpanUtils {

    public static void stripUnderlines(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return;
        }
        // A spannable copy lets the spans be swapped before it is set back.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
        }
        textView.setText(s);
    }

    private static class URLSpanNoUnderline extends URLSpan {
        URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The parent sets the link colour and underline; only the underline is turned off.
            ds.setUnderlineText(false);
        }
    }
}
