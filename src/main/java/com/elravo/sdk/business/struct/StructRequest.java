package com.elravo.sdk.business.struct;

import java.util.List;
import java.util.Map;

/**
 * One parse request: the slot, its stats values and one entry per ad, in list order.
 */
public class StructRequest {

    public String slotKey;
    public String appKey;
    public Map<String, String> statsData;
    public List<AdExtraInfo> adExtraInfoList;
}
