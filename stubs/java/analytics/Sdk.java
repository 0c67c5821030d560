// Stand-in for the analytics SDK's static entry point, as SecurityAgent and PopupLogout call it:
// init hands out a device id and an install id (random, kept for the process) and tells the
// registered callbacks; before init both ids are "".
package analytics;

import android.content.Context;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Sdk {
    private static final List<ReportCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile String deviceId = "";
    private static volatile String installId = "";

    private Sdk() {
    }

    public static synchronized void init(Context context, AppConfig appConfig) {
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            installId = UUID.randomUUID().toString();
        }
        for (ReportCallback callback : CALLBACKS) {
            callback.onReportStart(deviceId, installId, "");
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getInstallId() {
        return installId;
    }

    public static void registerCallback(ReportCallback callback) {
        CALLBACKS.add(callback);
    }

    /** The reports keep no user here. */
    public static void updateUser(String id) {
    }
}
