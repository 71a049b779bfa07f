// Stand-in for HMS Core location's com.huawei.hms.location.LocationCallback. No HMS location
// service answers, so onLocationResult is never called.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
