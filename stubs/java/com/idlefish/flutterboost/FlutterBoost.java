// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoost. There is no Flutter host
// (engine or embedding) in this build: open() keeps the last route options asked for and opens
// no page.
package com.idlefish.flutterboost;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterBoostRouteOptions lastOpened;

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void open(FlutterBoostRouteOptions options) {
        lastOpened = options;
    }
}
