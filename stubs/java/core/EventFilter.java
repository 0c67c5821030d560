// Stand-in for the analytics SDK's event filter type, which AppConfig.getEventFilter returns.
package core;

public interface EventFilter {
}
