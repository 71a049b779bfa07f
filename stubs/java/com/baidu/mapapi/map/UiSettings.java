// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.UiSettings: keeps the gesture switch.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        this.allGesturesEnabled = enabled;
    }
}
