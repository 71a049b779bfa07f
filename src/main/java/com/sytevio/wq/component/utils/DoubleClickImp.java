package com.sytevio.wq.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells single taps from double taps on a view: a second tap within DOUBLE_TAP_TIMEOUT ms is a
 * double tap; a tap with no second one is reported as single once that time has passed.
 */
public class DoubleClickImp {

    public interface OnDoubleClickListener {
        void OnSingleClick(View v);

        void OnDoubleClick(View v);
    }

    private static final long DOUBLE_TAP_TIMEOUT = 300;

    public static void registerDoubleClickListener(View view, final OnDoubleClickListener listener) {
        if (listener == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            private Runnable pendingSingle;

            @Override
            public void onClick(final View v) {
                if (pendingSingle != null) {
                    handler.removeCallbacks(pendingSingle);
                    pendingSingle = null;
                    listener.OnDoubleClick(v);
                } else {
                    pendingSingle = () -> {
                        pendingSingle = null;
                        listener.OnSingleClick(v);
                    };
                    handler.postDelayed(pendingSingle, DOUBLE_TAP_TIMEOUT);
                }
            }
        });
    }
}
