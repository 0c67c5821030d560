// Stand-in for the crash-guard library's callback.
package crash;

public interface CrashCallback {
    void onBandageExceptionHappened(Throwable throwable);

    void onEnterSafeMode();

    void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    void onMayBeBlackScreen(Throwable e);
}
