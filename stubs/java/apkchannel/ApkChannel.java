// Stand-in for the APK channel reader: V1 reads a "channel=" entry from the APK's zip comment; V2
// (the signing-block id-value) is not written by this build, so it answers null.
package apkchannel;

import java.io.File;
import java.util.zip.ZipFile;

public final class ApkChannel {
    private ApkChannel() {
    }

    public static String readChannelV2(File apk) {
        return null;
    }

    public static String readChannelV1(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            if (comment != null && comment.startsWith("channel=")) {
                return comment.substring("channel=".length()).trim();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
