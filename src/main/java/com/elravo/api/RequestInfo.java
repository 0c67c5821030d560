/*
 * Mutable fields the host fills before it makes a request. scene starts as AdScene.DEFAULT, both
 * maps start empty, requestCount starts at 1, and dynamicStyles stays null until set.
 */
package com.elravo.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One ad request as the host makes it.
 */
public class RequestInfo {

    public AdScene scene = AdScene.DEFAULT;
    /** Extra values reported with the request's stats, e.g. "channel_id". */
    public Map<String, String> extraRequestInfoForStats = new HashMap<>();
    /** Styles to rotate per create type, for repeated ads. */
    public HashMap<String, ArrayList<String>> dynamicStyles;
    public boolean enableRepeatFilter;
    public Map<String, String> commonParams = new HashMap<>();
    public int requestCount = 1;

    /**
     * A missing key and a key mapped to null both yield defaultValue. For example, with no "x" in
     * commonParams, getCommonParam("x", "0") returns "0".
     */
    public String getCommonParam(String key, String defaultValue) {
        String value = commonParams.get(key);
        return value != null ? value : defaultValue;
    }

    public int getRequestCount() {
        return requestCount;
    }
}
