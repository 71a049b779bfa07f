/*
 * Builds a single EditText inside a horizontal LinearLayout and gives it a white, grey-bordered,
 * rounded background. The field is the only child and is handed out through getEtReused, so
 * callers can read its text or add listeners.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A search field in a rounded box (the header of the add-company / add-project screens); the
 * field is getEtReused().
 */
public class RoundSearchView extends LinearLayout {

    private final EditText etReused;

    public RoundSearchView(Context context) {
        this(context, null);
    }

    public RoundSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Sizes are dp times density: the border is 1dp, the corners 18dp and pad 10dp. At density
        // 2, the text therefore sits 40 px in from the sides and 20 px from top and bottom, with a
        // 20 px margin on each side.
        float density = getResources().getDisplayMetrics().density;
        etReused = new EditText(context);
        etReused.setSingleLine(true);
        etReused.setTextSize(14);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setStroke((int) density, Color.parseColor("#DDDDDD"));
        box.setCornerRadius(18 * density);
        etReused.setBackground(box);
        int pad = (int) (10 * density);
        etReused.setPadding(2 * pad, pad, 2 * pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, 0);
        addView(etReused, lp);
    }

    public EditText getEtReused() {
        return etReused;
    }
}
