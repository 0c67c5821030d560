/*
 * Prepares a Sigmob bidding request. It builds a bid-flagged config with ad type 1094 from the
 * given BidConfigObj, records a "bid_req" hit with the milliseconds elapsed since startTime, and
 * returns a new CAdVideoSigmobReward built on that config.
 */
package com.meltezo.adsdkgroup.model.cache.bidding.sig;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.cache.bidding.BidConfigObj;
import com.meltezo.adsdkgroup.model.video.CAdVideoSigmobReward;

import ad.util.AdSdk;
import listener.AdLoadListener;

/**
 * 竞价获取sig广告
 */
public class SigBidReqService {


    /**
     * 发送竞价请求  sigmob 广告
     */
    public static CAdVideoSigmobReward sendSigReard(final BidConfigObj bidConfigObj, final long startTime, final AdLoadListener adLoadListener, final Activity context) {
        final BaseAdRequestConfig config = new BaseAdRequestConfig
                .Builder()
                .setAdPage("sigbidding")
                .build();
        // This is the same object as config, so the setters below shape the config handed to the
        // returned reward ad.
        BaseAdRequestConfig taskAdVideoConfig1 = config;
        AdEntity.AdExt adExt = new AdEntity.AdExt();
        // The price starts at 0; segLose treats a zero price as missing and reports 0.0 for it.
        adExt.ecpm = 0d;
        taskAdVideoConfig1.setAdExt(adExt);
        taskAdVideoConfig1.setPosId(bidConfigObj.getPosId());
        taskAdVideoConfig1.setAdid(bidConfigObj.getAdId());
        taskAdVideoConfig1.setBidFlag(true);
        // The type is fixed at 1094 whatever type the BidConfigObj carries; only the position and
        // ad id are copied from it.
        taskAdVideoConfig1.setAdType(1094);
        taskAdVideoConfig1.setBidAdm("1094");
        HitProperty.hit("AdData")
                .put("ad_action", "bid_req")
                .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                .put("element_name", "getSigReq")
                .put("ad_type", bidConfigObj.getAdType())
                .put("pos_id", bidConfigObj.getPosId())
                .put("ad_id", bidConfigObj.getAdId())
                .put("ad_type", 1094)
                .put("minus", System.currentTimeMillis() - startTime)
                .send();

        return new CAdVideoSigmobReward(context, config, adLoadListener);
    }
}
