package com.sytevio.wq.component.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.sytevio.wq.SytevioApplication;

/**
 * Removes the app's message notifications from the status bar. A conversation's notification is
 * the one with the conversation's id as tag, or with the id's hash as number.
 */
public class NotificationHelper {

    private static NotificationManager manager() {
        SytevioApplication app = SytevioApplication.getInstance();
        return app == null ? null : (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Removes all notifications of the app. */
    public static void clearNotificationById() {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.cancelAll();
        }
    }

    /** Removes the notifications of one conversation. */
    public static void clearNotificationById(String id) {
        NotificationManager nm = manager();
        if (nm == null || id == null) {
            return;
        }
        nm.cancel(id, 0);
        nm.cancel(id, id.hashCode());
        nm.cancel(id.hashCode());
    }
}
