// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), a plain renderer:
// the chart description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
