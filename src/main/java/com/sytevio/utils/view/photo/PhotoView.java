/*
 * An ImageView fixed to the MATRIX scale type whose zoom, pan and tap callbacks are delegated to a
 * PhotoViewAttacher created in the constructor. The attacher registers itself as the view's touch
 * listener and writes the image matrix. This class calls the attacher's update whenever the image
 * or the view's frame changes, which refits the picture and resets any zoom.
 */
package com.sytevio.utils.view.photo;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can be zoomed (pinch, double tap) and panned; the zoom and pan are kept in
 * the image matrix by its PhotoViewAttacher, so getImageMatrix maps drawable points to the view.
 */
public class PhotoView extends AppCompatImageView {

    protected final PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attacher's matrices only take effect under MATRIX. The attacher then installs itself
        // as this view's OnTouchListener, so a later setOnTouchListener on the view would replace
        // it.
        super.setScaleType(ScaleType.MATRIX);
        mAttacher = new PhotoViewAttacher(this);
    }

    public float getScale() {
        return mAttacher.getScale();
    }

    public RectF getDisplayRect() {
        return mAttacher.getDisplayRect();
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        mAttacher.setAllowParentInterceptOnEdge(allow);
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        mAttacher.setOnMatrixChangeListener(listener);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        mAttacher.setOnViewTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable from layout attributes before mAttacher is
        // assigned, hence the null check.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Only a real size or position change refits, because update also discards the current
        // zoom.
        if (changed && mAttacher != null) {
            mAttacher.update();
        }
        return changed;
    }
}
