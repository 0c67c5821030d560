/*
 * Plain holder of remote settings with public fields, whose defaults apply when a value is not
 * supplied.
 */
package com.meltezo.adsdkgroup.model.task;

import com.meltezo.adsdkgroup.model.cache.AdCfVo;
import com.meltezo.adsdkgroup.model.cache.bidding.BidConfigObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's remote settings: per app position the configured network slots with their floor
 * eCPM (adCfEcpmVoMap), bidding slots, tie-break enums per network, the repeat-history cap, the
 * debug upload switch and the daily reward-video limit (0 means none).
 */
public class AdConfig {
    public int uploadDebug = 0;
    public Integer gdtENum = 0;
    public Integer csjENum = 0;
    public Integer ksENum = 0;
    public int maxrSetNum = 200;
    public int videoLimit = 0;
    /**
     * Not initialised, so it stays null until set.
     */
    public List<BidConfigObj> gdtBidPos;
    /**
     * Keys are app position ids.
     */
    public Map<Integer, List<AdCfVo>> adCfEcpmVoMap = new HashMap<>();
}
