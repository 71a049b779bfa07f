// Stand-in for BGABaseAdapter (cn.bingoogolapple:bga-baseadapter): resource helpers on the
// running application.
package cn.bingoogolapple.baseadapter;

import android.app.Application;

import androidx.core.content.ContextCompat;

public class BGABaseAdapterUtil {

    private BGABaseAdapterUtil() {
    }

    /** The running Application, read from the platform's ActivityThread. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getApp(), resId);
    }
}
