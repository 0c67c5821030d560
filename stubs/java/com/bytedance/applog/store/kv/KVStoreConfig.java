// Stand-in for the analytics SDK's key-value store settings: AppConfig starts from the shared
// default object.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}
