package com.sytevio.utils.imageselect;

import android.os.AsyncTask;

/**
 * Starts background scans on the shared thread pool, so several run side by side.
 */
public class TaskUtil {

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
