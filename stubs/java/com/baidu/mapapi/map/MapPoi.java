// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapPoi (a tapped point of interest).
// No map is drawn, so none is ever made.
package com.baidu.mapapi.map;

public final class MapPoi {
    MapPoi() {
    }
}
