/*
 * Tests a type code string by prefix. null never matches, and since no prefix begins another, a
 * code such as "10021234" matches isTT only.
 */
package com.meltezo.adsdkgroup.model.cache.bidding.insert;

/**
 * Network of an insert (native) ad type code by its leading digits: 1002 Pangle, 1011 GDT,
 * 1021 Kuaishou, 1101/1289 Baidu.
 */
public final class InsertUtils {
    private InsertUtils() {
    }

    public static boolean isTT(String type) {
        return type != null && type.startsWith("1002");
    }

    public static boolean isGDT(String type) {
        return type != null && type.startsWith("1011");
    }

    public static boolean isKs(String type) {
        return type != null && type.startsWith("1021");
    }

    public static boolean isBD(String type) {
        return type != null && (type.startsWith("1101") || type.startsWith("1289"));
    }
}
