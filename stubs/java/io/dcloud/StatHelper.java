// Stand-in for the DCloud SDK's statistics helper: no statistics service here, events are logged.
package io.dcloud;

import io.dcloud.common.adapter.util.Logger;

class StatHelper {
    static void recordEvent(AppActivity activity, Object extra, String event, Object data) {
        Logger.d("StatHelper", event);
    }
}
