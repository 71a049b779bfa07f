package com.sytevio;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small in-memory cache that keeps at most maxSize entries and drops the least recently used.
 */
public class LruMemoryCache<K, V> {

    private final int maxSize;
    private final LinkedHashMap<K, V> map;

    public LruMemoryCache(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > LruMemoryCache.this.maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }

    /** Drops every entry. */
    public synchronized void evictAll() {
        map.clear();
    }
}
