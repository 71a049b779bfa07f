/*
 * Lazily creates one shared MonitorSP on the first getInstance call and returns that same object
 * on every later call.
 */
package cn.dorbetec.zz.monitorcenter.util;

import com.sytevio.data.StatedPerference;

public class MonitorSP extends StatedPerference {

    private static MonitorSP instance = null; // 唯一实例

    public static MonitorSP getInstance() {
        if (instance == null)
            instance = new MonitorSP();
        return instance;
    }
}
