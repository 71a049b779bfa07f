// Stand-in for the DCloud SDK's splash controller: the uni-app host shows no splash here.
package io.dcloud.feature.internal.splash;

public class SplashController {
    public static void show(String tag) {
    }
}
