// Stand-in for the DCloud SDK's io.dcloud.common.adapter.util.DeviceInfo: keeps the files folder
// of the context it is given.
package io.dcloud.common.adapter.util;

import android.content.Context;

public class DeviceInfo {
    public static String sBaseFsRootPath;

    public static void initPath(Context context) {
        sBaseFsRootPath = context.getFilesDir().getAbsolutePath();
    }
}
