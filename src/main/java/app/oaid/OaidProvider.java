/*
 * Defines how a source reports the device's OAID and its tracking-limit flag, with IdResult
 * carrying both values together.
 */
package app.oaid;

import android.content.Context;

/**
 * 获取OAID的接口
 */
public interface OaidProvider {

    /**
     * 获取当前设备的OAID
     */
    IdResult fetchIdInfo(Context context);

    boolean isTrackLimited(Context context);

    /**
     * 获取当前provider 的唯一标识
     *
     * @return 返回唯一标识
     */
    String getName();

    class IdResult {
        /**
         * 当前设备的OAID
         */
        public String oaid;
        /**
         * 是否开启限制
         */
        public boolean isTrackLimit;

        @Override
        public String toString() {
            // Builds a debug string with the OAID in quotes and the limit flag after it; a null
            // oaid prints as null.
            return "Result{" +
                    "oaid='" + oaid + '\'' +
                    ", isTrackLimit=" + isTrackLimit +
                    '}';
        }
    }

}
