// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView): builds a GradientDrawable
// background (solid, stroke, corners; or a pressed/disabled/normal selector) and sets it on a view.
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class ShapeBuilder {

    private ShapeType shapeType = ShapeType.RECTANGLE;
    private float cornersRadius;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private boolean useSelector;
    private int selectorNormalColor;
    private int selectorPressedColor;
    private int selectorDisableColor;

    public ShapeBuilder setShapeType(ShapeType type) {
        this.shapeType = type;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        this.cornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeUseSelector(boolean useSelector) {
        this.useSelector = useSelector;
        return this;
    }

    public ShapeBuilder setShapeSelectorNormalColor(int color) {
        this.selectorNormalColor = color;
        return this;
    }

    public ShapeBuilder setShapeSelectorPressedColor(int color) {
        this.selectorPressedColor = color;
        return this;
    }

    public ShapeBuilder setShapeSelectorDisableColor(int color) {
        this.selectorDisableColor = color;
        return this;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType.drawableShape);
        d.setColor(color);
        d.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, strokeColor);
        }
        return d;
    }

    public Drawable build() {
        if (!useSelector) {
            return shape(solidColor);
        }
        StateListDrawable s = new StateListDrawable();
        s.addState(new int[]{-android.R.attr.state_enabled}, shape(selectorDisableColor));
        s.addState(new int[]{android.R.attr.state_pressed}, shape(selectorPressedColor));
        s.addState(new int[]{}, shape(selectorNormalColor));
        return s;
    }

    public void into(View view) {
        if (view != null) {
            view.setBackground(build());
        }
    }
}
