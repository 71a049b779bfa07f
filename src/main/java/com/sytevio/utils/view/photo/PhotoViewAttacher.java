/*
 * Turns touches on an ImageView into an image matrix built from two parts. A base matrix fits the
 * drawable centred in the padded view, and a supplementary matrix holds the pinch zoom, double-tap
 * zoom and drag. Detector callbacks change the supplementary matrix, and checkAndDisplayMatrix
 * then pulls the picture back inside the view. It also records which horizontal edge the picture
 * touches and pushes base times supplementary to the view. That edge state lets a drag at an edge
 * pass back to a scrolling parent.
 */
package com.sytevio.utils.view.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * The zoom and pan of a PhotoView: the drawable is first fitted centred in the view (base
 * matrix), then scaled and moved by gestures (supp matrix); their product is the image matrix.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    /** Called with the drawable's new bounds in the view whenever the matrix changes. */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    /** A tap on the photo: x and y are fractions (0..1) of the drawable's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /** A tap anywhere on the view, in view pixels. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * These scales are relative to the fitted picture, because getScale reads only the
     * supplementary matrix: 1 means fitted, 3 means three times that size.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * These record which horizontal edges of the picture sit on the view's edges, as set by
     * checkMatrixBounds. BOTH also covers a picture no wider than the view.
     */
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    private OnMatrixChangedListener mMatrixChangeListener;
    private OnPhotoTapListener mPhotoTapListener;
    private OnViewTapListener mViewTapListener;

    private boolean mAllowParentInterceptOnEdge = true;
    private boolean mSingleSlide;
    private int mScrollEdge = EDGE_BOTH;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setOnTouchListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                        float scale = getScale();
                        // At the maximum only shrinking passes, and at the minimum only growing.
                        // The factor is then clamped into range. Example: scale 2.5 with factor
                        // 1.5 gives min(1.5, 3/2.5) = 1.2, so the new scale is 3.0.
                        if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                            factor = Math.max(MIN_SCALE / scale, Math.min(factor, MAX_SCALE / scale));
                            mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                            checkAndDisplayMatrix();
                        }
                        // True tells the detector the change was consumed, so it measures the next
                        // factor from here. The false above for NaN or infinite factors lets it
                        // keep accumulating.
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        if (mScaleDetector.isInProgress()) return false;
                        // distanceX and distanceY are the previous position minus the current one,
                        // so they are negated to move the picture with the finger.
                        mSuppMatrix.postTranslate(-distanceX, -distanceY);
                        checkAndDisplayMatrix();
                        ViewParent parent = mImageView.getParent();
                        if (mAllowParentInterceptOnEdge && parent != null) {
                            // The bounds check has just set mScrollEdge. At the left edge a
                            // rightward drag (distanceX at most -1) cannot pan further, so the
                            // parent may take over. The same holds at the right edge with a
                            // leftward drag.
                            boolean atEdge = mScrollEdge == EDGE_BOTH
                                    || (mScrollEdge == EDGE_LEFT && distanceX <= -1f)
                                    || (mScrollEdge == EDGE_RIGHT && distanceX >= 1f);
                            // With single slide on, a gesture with more than one pointer is never
                            // released to the parent.
                            if (atEdge && !(mSingleSlide && e2.getPointerCount() > 1)) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mPhotoTapListener != null) {
                            RectF rect = getDisplayRect();
                            // The tap is turned into a fraction of the shown picture: with left
                            // 100, width 400 and a tap at x 300, x is 0.5. Taps outside the
                            // picture fall through, so the view tap listener fires only when no
                            // photo tap was reported.
                            if (rect != null && rect.contains(e.getX(), e.getY())) {
                                mPhotoTapListener.onPhotoTap(mImageView,
                                        (e.getX() - rect.left) / rect.width(),
                                        (e.getY() - rect.top) / rect.height());
                                return true;
                            }
                        }
                        if (mViewTapListener != null) {
                            mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                        }
                        return false;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        float scale = getScale();
                        // Cycles fitted, mid and max: 1 goes to 1.75, 2 goes to 3, and 3 returns
                        // to 1, zooming about the tap point.
                        float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                        setScale(target, e.getX(), e.getY());
                        return true;
                    }
                });
    }

    /**
     * With single slide on, a drag with one finger pans the photo, while the parent is never
     * handed a multi-finger gesture.
     */
    public void setSingleSlide(boolean singleSlide) {
        mSingleSlide = singleSlide;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        mAllowParentInterceptOnEdge = allow;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        mMatrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    public float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        float scaleX = mMatrixValues[Matrix.MSCALE_X];
        float skewY = mMatrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void setScale(float scale, float focalX, float focalY) {
        scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE));
        // The factor is taken relative to the current scale: going from 1.75 to 3 gives a factor
        // of about 1.714, applied about the focal point in view pixels.
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, focalX, focalY);
        checkAndDisplayMatrix();
    }

    /**
     * The drawable's bounds in the view, or null without a drawable.
     */
    public RectF getDisplayRect() {
        // The returned RectF is a shared field overwritten on every call, so a caller that keeps
        // it must copy it.
        Drawable d = mImageView.getDrawable();
        if (d == null) return null;
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    /**
     * Fits a new drawable or view size again and resets the zoom.
     */
    public void update() {
        // Drops zoom and pan. The result is applied without a bounds check because a freshly
        // fitted picture is already centred.
        mSuppMatrix.reset();
        updateBaseMatrix();
        setImageViewMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the view when there is nothing to zoom or the view
        // is disabled.
        if (mImageView.getDrawable() == null || !v.isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            if (parent != null) {
                // Stops the parent intercepting so a zoomed picture can be dragged; onScroll
                // reverses this at an edge.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        // A gesture that ends with the picture smaller than fitted snaps it back to scale 1 about
        // the view centre.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < MIN_SCALE) {
            setScale(MIN_SCALE, v.getWidth() / 2f, v.getHeight() / 2f);
        }
        return true;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the supplementary matrix after the base fit, so its focal points and
        // translations are in view pixels.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = mImageView.getDrawable();
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (d == null || viewWidth <= 0 || viewHeight <= 0) return;
        int drawableWidth = d.getIntrinsicWidth();
        int drawableHeight = d.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) return;
        RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // Example: a 1000 by 500 drawable in a 400 by 400 content area is scaled by 0.4 to 400 by
        // 200 and offset 100 down.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private void checkAndDisplayMatrix() {
        checkMatrixBounds();
        setImageViewMatrix(getDrawMatrix());
    }

    /**
     * Keeps the photo centred on an axis where it is smaller than the view, and its edges at the
     * view's edges where it is larger.
     */
    private void checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) return;
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        float deltaX = 0, deltaY = 0;
        // Vertically, a picture no taller than the view is centred and a taller one has any gap at
        // the top or bottom closed. Only the horizontal axis records mScrollEdge.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            // Example with viewWidth 400: a 300-wide picture at left 20 moves by 30 to left 50,
            // which centres it. An 800-wide picture at left 10 moves by -10 and marks EDGE_LEFT.
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            mScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            mScrollEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            mScrollEdge = EDGE_RIGHT;
        } else {
            mScrollEdge = EDGE_NONE;
        }
        mSuppMatrix.postTranslate(deltaX, deltaY);
    }

    private void setImageViewMatrix(Matrix matrix) {
        mImageView.setImageMatrix(matrix);
        if (mMatrixChangeListener != null) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                mMatrixChangeListener.onMatrixChanged(rect);
            }
        }
    }
}
