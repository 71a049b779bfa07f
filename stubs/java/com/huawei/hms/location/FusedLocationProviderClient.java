// Stand-in for HMS Core location's com.huawei.hms.location.FusedLocationProviderClient. There is
// no HMS location service: every request for updates fails (its Task reports the failure) and
// the LocationCallback is never called.
package com.huawei.hms.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.failed(new IllegalStateException("no HMS location service"));
    }
}
