package com.elravo.sdk.common.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters of one request sent to an ad network for a slot.
 */
public class AdRequestInfo {

    private final String slotKey;
    private final Map<String, String> requestParams = new ConcurrentHashMap<>();

    public AdRequestInfo(String slotKey) {
        this.slotKey = slotKey;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getRequestParam(String key) {
        return requestParams.get(key);
    }

    public void putRequestParam(String key, String value) {
        requestParams.put(key, value);
    }
}
