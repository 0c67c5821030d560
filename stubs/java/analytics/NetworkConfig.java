// Stand-in for the analytics SDK's network settings type, which AppConfig.getNetworkConfig returns.
package analytics;

public interface NetworkConfig {
}
