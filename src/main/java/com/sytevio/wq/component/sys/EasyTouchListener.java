/*
 * Turns touches on a view into clickPress on a single tap and longPress on a long press, via a
 * GestureDetector made on the first touch.
 */
package com.sytevio.wq.component.sys;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a tap (clickPress) from a long press (longPress) on a view.
 */
public abstract class EasyTouchListener implements View.OnTouchListener {

    private GestureDetector detector;

    public abstract void longPress();

    public abstract void clickPress();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Made here, as the view's context is first known now; it is reused afterwards.
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // True on down claims the gesture, so later events reach the detector.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    clickPress();
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    longPress();
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
