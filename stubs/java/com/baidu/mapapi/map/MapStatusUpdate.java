// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of centre
// and/or zoom, applied by BaiduMap to the status it keeps.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final boolean hasZoom;

    MapStatusUpdate(LatLng target, float zoom, boolean hasZoom) {
        this.target = target;
        this.zoom = zoom;
        this.hasZoom = hasZoom;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = target != null ? target : (current != null ? current.target : null);
        boolean zoomKnown = hasZoom || (current != null && current.hasZoom);
        float newZoom = hasZoom ? zoom : (current != null ? current.zoom : 0f);
        return new MapStatus(newTarget, newZoom, zoomKnown);
    }
}
