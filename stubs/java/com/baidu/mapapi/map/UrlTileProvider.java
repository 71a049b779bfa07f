// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.UrlTileProvider: a tile source given by
// a URL template. No map is drawn, so no tile is ever fetched.
package com.baidu.mapapi.map;

public abstract class UrlTileProvider implements TileProvider {
    public UrlTileProvider() {
    }

    public abstract String getTileUrl();
}
