/*
 * The host answers getOuterParam by key and returns null when it has no value; AdEngine then uses
 * its caller's default. OuterParamDef lists the repeat-filter keys as strings, read through
 * getKey.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

/**
 * Host-side values the SDK reads at the moment it needs them ("outer params").
 */
public interface IRealTimeDataCallback {

    @Nullable
    String getOuterParam(String key);

    enum OuterParamDef {
        NOAH_REPEAT_FILTER_GAP("noah_repeat_filter_gap"),
        NOAH_REPEAT_FILTER_GAP_NUM("noah_repeat_filter_gap_num"),
        NOAH_REPEAT_FILTER_GAP_TS("noah_repeat_filter_gap_ts"),
        NOAH_REPEAT_FILTER_GAP_RULE("noah_repeat_filter_gap_rule");

        private final String key;

        OuterParamDef(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
