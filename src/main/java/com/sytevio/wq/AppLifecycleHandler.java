/*
 * Tracks the activities that are alive, adding each one when it is created and dropping it when it
 * is destroyed. The static list is guarded by locking on itself, and exit finishes every activity
 * it holds.
 */
package com.sytevio.wq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are open (the Application registers it with
 * registerActivityLifecycleCallbacks); exit() finishes them all.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Finishes every open activity.
     */
    public static void exit() {
        List<Activity> open;
        synchronized (activities) {
            // A snapshot is taken and the list cleared under the lock, then finish runs outside
            // it. Destroy callbacks that arrive later then only remove from an empty list.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            // Activities already finishing are not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        synchronized (activities) {
            // Removing an activity that exit has already cleared leaves the list unchanged.
            activities.remove(activity);
        }
    }
}
