/* Stand-in for the risk-control SDK (riskcontrol.SecuritySdk): init() creates one client per app
 * key; a client keeps the device and install ids and records the scenes reported to it instead of
 * sending them to the vendor. */
package riskcontrol;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SecuritySdk {

    private static final Map<String, Client> clients = new ConcurrentHashMap<>();

    private SecuritySdk() {
    }

    public static void init(Context context, SdkConfig config) {
        Client client = new Client(config);
        clients.put(config.appKey == null ? "" : config.appKey, client);
    }

    /** The client made by init for this app key, or null before init. */
    public static Client getClient(String appKey) {
        return clients.get(appKey == null ? "" : appKey);
    }

    public static final class Client {
        public final SdkConfig config;
        private String deviceId;
        private String installId;
        private final List<String> scenes = new ArrayList<>();

        Client(SdkConfig config) {
            this.config = config;
            this.deviceId = config.deviceId;
            this.installId = config.installId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getInstallId() {
            return installId;
        }

        public void setInstallId(String installId) {
            this.installId = installId;
        }

        public synchronized void reportScene(String scene) {
            scenes.add(scene);
        }

        /** The scenes reported so far, oldest first. */
        public synchronized List<String> reportedScenes() {
            return new ArrayList<>(scenes);
        }
    }
}
