// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView): the shape kinds of ShapeBuilder.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;

public enum ShapeType {
    RECTANGLE(GradientDrawable.RECTANGLE),
    OVAL(GradientDrawable.OVAL),
    LINE(GradientDrawable.LINE),
    RING(GradientDrawable.RING);

    final int drawableShape;

    ShapeType(int drawableShape) {
        this.drawableShape = drawableShape;
    }
}
