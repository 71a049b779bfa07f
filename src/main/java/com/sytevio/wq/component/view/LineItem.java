package com.sytevio.wq.component.view;

/**
 * One point of a LineView: its label under the axis and its value.
 */
public class LineItem {

    private final String key;

    private final float value;

    public LineItem(String key, float value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }
}
