/* Stand-in for the risk-control SDK's configuration (riskcontrol.SdkConfig): app key and secret,
 * device and install ids, environment and channel, built by SdkConfigBuilder. */
package riskcontrol;

public class SdkConfig {
    public final String appKey;
    public final String appSecret;
    public final String deviceId;
    public final String installId;
    public final int environment;
    public final String channel;

    private SdkConfig(SdkConfigBuilder b) {
        appKey = b.appKey;
        appSecret = b.appSecret;
        deviceId = b.deviceId;
        installId = b.installId;
        environment = b.environment;
        channel = b.channel;
    }

    public static class SdkConfigBuilder {
        private final String appKey;
        private final String appSecret;
        private String deviceId;
        private String installId;
        private int environment;
        private String channel;

        public SdkConfigBuilder(String appKey, String appSecret) {
            this.appKey = appKey;
            this.appSecret = appSecret;
        }

        public SdkConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public SdkConfigBuilder setEnvironment(int environment) {
            this.environment = environment;
            return this;
        }

        public SdkConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public SdkConfigBuilder setInstallId(String installId) {
            this.installId = installId;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
