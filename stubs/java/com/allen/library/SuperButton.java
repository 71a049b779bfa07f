// Stand-in for SuperTextView's SuperButton (com.github.lygttpod:SuperTextView): a Button whose
// background shape comes from its sCornersRadius/sSolidColor/sStrokeColor/sStrokeWidth/
// sUseSelector/sSelector*Color XML attributes.
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.helper.ShapeBuilder;

public class SuperButton extends AppCompatButton {

    private ShapeBuilder shapeBuilder;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            XmlAttrs a = new XmlAttrs(context, attrs);
            // Only these shape attributes are read. sShapeType, the gradient attributes and the
            // per-corner radii are ignored, so the background is always a rectangle with one
            // corner radius. The library's SuperButton reads all of them.
            shapeBuilder = new ShapeBuilder()
                    .setShapeCornersRadius(a.dimension("sCornersRadius", 0))
                    .setShapeSolidColor(a.color("sSolidColor", Color.TRANSPARENT))
                    .setShapeStrokeColor(a.color("sStrokeColor", Color.TRANSPARENT))
                    .setShapeStrokeWidth((int) a.dimension("sStrokeWidth", 0))
                    .setShapeUseSelector(a.bool("sUseSelector", false))
                    .setShapeSelectorNormalColor(a.color("sSelectorNormalColor", Color.TRANSPARENT))
                    .setShapeSelectorPressedColor(a.color("sSelectorPressedColor", Color.TRANSPARENT))
                    .setShapeSelectorDisableColor(a.color("sSelectorDisableColor", Color.TRANSPARENT));
            if (hasShapeAttrs(attrs)) {
                setUseShape();
            }
        }
    }

    private static boolean hasShapeAttrs(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n.equals("sSolidColor") || n.equals("sUseSelector") || n.equals("sStrokeColor")) {
                return true;
            }
        }
        return false;
    }

    private ShapeBuilder shape() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeBuilder();
        }
        return shapeBuilder;
    }

    public SuperButton setShapeSelectorNormalColor(int color) {
        shape().setShapeSelectorNormalColor(color);
        return this;
    }

    public SuperButton setShapeSelectorPressedColor(int color) {
        shape().setShapeSelectorPressedColor(color);
        return this;
    }

    public SuperButton setShapeUseSelector(boolean useSelector) {
        shape().setShapeUseSelector(useSelector);
        return this;
    }

    /** Applies the shape background. */
    public void setUseShape() {
        shape().into(this);
    }
}
