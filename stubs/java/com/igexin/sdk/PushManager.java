// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager. There is no push service: as the
// SDK does once connected, initialize hands this device's client id (made here, once a process)
// to the app's GTIntentService, the service the manifest declares; no message ever comes.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (logger != null) {
            logger.log("no push service, client id " + clientId);
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
                Class<?> cls = Class.forName(service.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    context.startService(new Intent().setClassName(context, service.name)
                            .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            if (logger != null) {
                logger.log("no push service: " + e);
            }
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }
}
