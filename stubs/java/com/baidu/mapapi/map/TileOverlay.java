// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.TileOverlay: a tile layer added to the
// map, keeping its options.
package com.baidu.mapapi.map;

public final class TileOverlay {
    final TileOverlayOptions options;

    TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
