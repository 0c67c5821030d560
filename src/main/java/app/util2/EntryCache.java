/*
 * Keeps one process-wide LRU cache of Lottie compositions keyed by string, reached through the
 * static instance.
 */
package app.util2;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class EntryCache {
    public static final EntryCache instance = new EntryCache();
    /**
     * The androidx LruCache counts each entry as size 1 by default, so this holds 20 compositions
     * and evicts the least recently used one beyond that.
     */
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public static EntryCache getInstance() {
        return instance;
    }

    public LottieComposition getEntry(String key) {
        // LruCache throws on null keys, so a null key reads as a miss here instead.
        if (key == null)
            return null;
        return this.cache.get(key);
    }

    public void putEntry(String key, LottieComposition entry) {
        if (key == null)
            return;
        this.cache.put(key, entry);
    }
}
