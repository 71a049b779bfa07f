// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.TileProvider: a source of map tiles
// shown between two zoom levels.
package com.baidu.mapapi.map;

public interface TileProvider {
    int getMaxDisLevel();

    int getMinDisLevel();
}
