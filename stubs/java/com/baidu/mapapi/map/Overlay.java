// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Overlay: one thing added to the map.
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
