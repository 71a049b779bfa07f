package com.sytevio.utils.http.okserver.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The list of download tasks, keyed by URL (or file key): screens look a task up, check that it
 * exists and drop stale ones so that a fresh download starts.
 */
public class DownloadManager {

    private static volatile DownloadManager instance;

    private final Map<String, DownloadInfo> tasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public DownloadInfo getDownloadInfo(String key) {
        if (key == null) {
            return null;
        }
        return tasks.get(key);
    }

    public boolean isExistDown(String key) {
        return key != null && tasks.containsKey(key);
    }

    public void removeTask(String key) {
        if (key != null) {
            tasks.remove(key);
        }
    }
}
