// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions: the base of the option
// objects that BaiduMap.addOverlay turns into overlays.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
