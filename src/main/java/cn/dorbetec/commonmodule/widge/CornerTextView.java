/*
 * A TextView whose background colour is drawn as a GradientDrawable with rounded corners. The
 * radius is kept in a field. setBackgroundColor builds a new rounded drawable using it, and
 * setRadius applies it again to the current background.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with rounded corners: its background colour is drawn as a rounded rectangle of
 * the given radius.
 */
public class CornerTextView extends AppCompatTextView {

    /**
     * The radius stays 0, giving square corners, until setRadius is called.
     */
    private int radius;

    public CornerTextView(Context context) {
        super(context);
    }

    public CornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        // Because the current background is updated here, setRadius works whether it is called
        // before or after the colour is set. A ColorDrawable from XML is rebuilt as a rounded
        // drawable; any other background is left unchanged.
        applyCorner(getBackground());
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is read at this moment, so a later setRadius reaches this drawable through
        // applyCorner.
        drawable.setCornerRadius(radius);
        setBackground(drawable);
    }

    private void applyCorner(Drawable background) {
        // mutate gives this view its own drawable state, so changing the radius does not affect
        // other views that share the same drawable from resources.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(radius);
        } else if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        }
    }
}
