package com.elravo.sdk.ruleengine;

/**
 * One ad show or click kept for rule queries (stored as JSON).
 */
public class AdRecord {

    public String slotKey;
    public String adnId;
    public double price;
    public long timestamp;
}
