// Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient. There is no Baidu
// location service: start() reads the device's own position as Android gives it
// (LocationManager.getLastKnownLocation, GPS then network) and tells each listener registered
// while the client is started once, on the main thread, through onReceiveLocation (locType 61 from
// GPS, 161 from the network; the address only when the option asks for it and Android's Geocoder
// gives one). The coordinates are handed on as the device gives them (no conversion to the option's
// coordinate type). With no position known, the listener is told instead through
// onLocDiagnosticMessage that locating failed (locType 62, "no location service").
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    /** The SDK's locType for "locating failed, no usable source". */
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final int TYPE_GPS_LOCATION = 61;
    private static final int TYPE_NETWORK_LOCATION = 161;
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
            report(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            report(listener);
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void report(BDAbstractLocationListener listener) {
        mainHandler.post(() -> {
            if (!started || !listeners.contains(listener)) {
                return;
            }
            BDLocation location = deviceLocation();
            if (location != null) {
                listener.onReceiveLocation(location);
            } else {
                listener.onLocDiagnosticMessage(TYPE_CRITERIA_EXCEPTION, DIAGNOSTIC_TYPE_NO_SERVICE, NO_SERVICE);
            }
        });
    }

    /** The device's last known position (GPS, then network), or null when it has none. */
    private BDLocation deviceLocation() {
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location fix;
        int type;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            type = TYPE_GPS_LOCATION;
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = TYPE_NETWORK_LOCATION;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        if (fix == null) {
            return null;
        }
        return new BDLocation(type, fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(), fix.getBearing(),
                option != null && option.isNeedAddress() ? address(fix) : null);
    }

    /** The first address line Android's Geocoder gives for the position, or null. */
    private String address(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) {
                return null;
            }
            return found.get(0).getAddressLine(0);
        } catch (Exception e) {
            return null;
        }
    }
}
