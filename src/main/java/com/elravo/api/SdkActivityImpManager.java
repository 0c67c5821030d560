/*
 * Static one-shot handoff: register stores an object under an id in a concurrent map, and remove
 * takes it out, so a second remove of the same id returns null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects handed to SDK activities by id (the id travels in the intent).
 */
public class SdkActivityImpManager {

    private static final Map<String, Object> IMPLS = new ConcurrentHashMap<>();

    public static void register(String id, Object impl) {
        // ConcurrentHashMap rejects null keys and values, so id and impl must both be non-null.
        IMPLS.put(id, impl);
    }

    @Nullable
    public static Object remove(String id) {
        return id == null ? null : IMPLS.remove(id);
    }
}
