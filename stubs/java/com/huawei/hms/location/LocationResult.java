// Stand-in for HMS Core location's com.huawei.hms.location.LocationResult. None is ever made.
package com.huawei.hms.location;

public class LocationResult {
    private final HWLocation lastHWLocation;

    LocationResult(HWLocation lastHWLocation) {
        this.lastHWLocation = lastHWLocation;
    }

    public HWLocation getLastHWLocation() {
        return lastHWLocation;
    }
}
