// Stand-in for the analytics SDK's storage settings type, which AppConfig.getStorageConfig returns.
package storage;

public interface StorageConfig {
}
