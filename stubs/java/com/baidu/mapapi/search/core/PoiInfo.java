// Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.core.PoiInfo. The code only names the
// class; no search service answers, so none is ever filled.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public PoiInfo() {
    }
}
