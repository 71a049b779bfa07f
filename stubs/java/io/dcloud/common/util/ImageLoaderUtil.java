// Stand-in for the DCloud SDK's io.dcloud.common.util.ImageLoaderUtil: the uni-app host's image
// loader is not here, so there is nothing to set up.
package io.dcloud.common.util;

import android.content.Context;

public class ImageLoaderUtil {
    public static void initImageLoader(Context context) {
    }

    public static void initImageLoaderL(Context context) {
    }
}
