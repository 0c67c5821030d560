/*
 * Listener told of an event name together with a long time value.
 */
package analytics;

public interface TimedEventListener {
    void onTimedEvent(long time, String event);
}
