// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): one highlighted area of a guide
// page (a view or a rectangle in window coordinates) and the hint laid out beside it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final RectF rect;
    final Shape shape;
    final RelativeGuide relativeGuide;

    HighLight(View view, RectF rect, Shape shape, RelativeGuide relativeGuide) {
        this.view = view;
        this.rect = rect;
        this.shape = shape;
        this.relativeGuide = relativeGuide;
    }

    /** The area in window coordinates. */
    public RectF getRectF() {
        if (view == null) {
            return new RectF(rect);
        }
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        return new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public Shape getShape() {
        return shape;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
