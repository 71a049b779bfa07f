// Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient. There is no location
// service: start() gives no position. Instead each listener registered while the client is
// started is told once, on the main thread, through onLocDiagnosticMessage that locating
// failed (locType 62, "no location service"). onReceiveLocation is never called.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    /** The SDK's locType for "locating failed, no usable source". */
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final int DIAGNOSTIC_TYPE_NO_SERVICE = 9;
    private static final String NO_SERVICE = "no location service";

    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) throws Exception {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (started) {
            reportNoService(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            reportNoService(listener);
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void reportNoService(BDAbstractLocationListener listener) {
        mainHandler.post(() -> {
            if (started && listeners.contains(listener)) {
                listener.onLocDiagnosticMessage(TYPE_CRITERIA_EXCEPTION, DIAGNOSTIC_TYPE_NO_SERVICE, NO_SERVICE);
            }
        });
    }
}
