// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Projection (screen <-> map coordinates).
// BaiduMap.getProjection() answers null because no map ever loads, so none is ever made.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public abstract class Projection {
    Projection() {
    }

    public abstract LatLng fromScreenLocation(Point point);

    public abstract Point toScreenLocation(LatLng latLng);
}
