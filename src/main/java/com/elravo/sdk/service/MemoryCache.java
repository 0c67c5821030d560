/*
 * Wraps an access-ordered LinkedHashMap, so each get or put moves its key to the newest end and
 * trim evicts from the oldest end. Every public method holds the object lock, and null keys and
 * values are never stored.
 */
package com.elravo.sdk.service;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache whose size limit can change at run time.
 */
public class MemoryCache<K, V> {

    private final LinkedHashMap<K, V> map;
    private int maxSize;

    public MemoryCache(int initialCapacity, int maxSize) {
        // The true flag selects access order, which makes iteration run from least to most
        // recently used.
        this.map = new LinkedHashMap<>(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    public synchronized boolean containsKey(K key) {
        return key != null && map.containsKey(key);
    }

    public synchronized void putEntry(K key, V value) {
        if (key == null || value == null) {
            return;
        }
        map.put(key, value);
        trim();
    }

    public synchronized V get(K key) {
        return key == null ? null : map.get(key);
    }

    public synchronized void putAll(Map<K, V> entries) {
        for (Map.Entry<K, V> entry : entries.entrySet()) {
            // Only missing keys are added, so existing entries keep their values and their place
            // in the order; unlike putEntry, this never replaces.
            if (entry.getKey() != null && entry.getValue() != null && !map.containsKey(entry.getKey())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        trim();
    }

    public synchronized int size() {
        return map.size();
    }

    public synchronized void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        trim();
    }

    private void trim() {
        Iterator<K> iterator = map.keySet().iterator();
        // Removes from the front until the size fits. A negative maxSize counts as 0 and empties
        // the cache. Example: with maxSize 2 and keys a, b, c in access order, a is removed.
        while (map.size() > Math.max(maxSize, 0) && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
