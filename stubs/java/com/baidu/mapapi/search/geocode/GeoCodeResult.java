// Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCodeResult (address to
// point). No geocoding service answers, so the location stays null.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private LatLng location;

    public GeoCodeResult() {
    }

    public LatLng getLocation() {
        return location;
    }
}
