/*
 * Reports Sigmob reward-video bidding outcomes back to the Sigmob SDK and records each report as
 * an "AdData" hit. segLose builds a fresh WindRewardVideoAd for the first configured position
 * whose ad type starts with "1094" and sends it the winner's price in a loss notice. segWin sends
 * a win notice through the ad object the winning entry already holds, together with the highest
 * cached rival price. setRealPrice copies the platform's returned price into the entry's config
 * when the entry had no source price. Prices go to the SDK multiplied by 100 and come back divided
 * by 100.
 */
package com.meltezo.adsdkgroup.model.cache.bidding.sig;

import com.alibaba.fastjson.JSON;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.model.cache.AdCfVo;
import com.meltezo.adsdkgroup.model.cache.bidding.BidConfigObj;
import com.meltezo.adsdkgroup.model.cache.bidding.BiddingCacheService;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoSigmobReward;
import com.sigmob.sdk.base.m;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import ad.util.AdPlatformCodes;
import ad.util.AdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adlog.AdLog;

/**
 * sigmob 竞价结果回传服务
 */
public class SegmbRspService {


    /**
     * sigmob 竞败回调
     */
    public static void segLose(final CAdVideoData cAdVideo) {
        if (cAdVideo == null) return;
        try {
            // When the winning entry is itself of a type starting with "1094" there is no loss to
            // report, so it only logs and returns.
            if (("" + cAdVideo.getAdType()).startsWith("1094")) {
                AdLog.log("adSdk sigmob SegmbRsp sigwin " + cAdVideo.getAdType());
                return;
            }
            AdConfig adConfig = AdConfigData.getInstance().getConfig();
            if (adConfig != null) {
                List<BidConfigObj> gdts = adConfig.gdtBidPos;
                // With no gdtBidPos list, candidates are rebuilt from every entry of adCfEcpmVoMap
                // whose type starts with "1094". The rebuilt list lives only in this call, so it
                // is rebuilt on every call while gdtBidPos stays null.
                if (gdts == null) {
                    gdts = new ArrayList<>();
                    List<AdCfVo> tempADsVos = new ArrayList<>();
                    for (List<AdCfVo> adCfVos : adConfig.adCfEcpmVoMap.values()) {
                        if (adCfVos != null) {
                            for (AdCfVo adCfVo : adCfVos) {
                                if (("" + adCfVo.getAdType()).startsWith("1094")) {
                                    tempADsVos.add(adCfVo);
                                    BidConfigObj bidConfigGdtRobot = new BidConfigObj();
                                    bidConfigGdtRobot.setPosId(adCfVo.getPosId());
                                    bidConfigGdtRobot.setAdType(adCfVo.getAdType());
                                    bidConfigGdtRobot.setAdId(adCfVo.getAdId());
                                    // intValue truncates, so 12.9 becomes 12; a null eCPM throws
                                    // here and ends in the catch below.
                                    bidConfigGdtRobot.setStartEcpm(adCfVo.getEcpm().intValue());
                                    gdts.add(bidConfigGdtRobot);
                                }
                            }
                        }
                    }
                }

                WindRewardVideoAd windRewardVideoAd = null;
                // Only the first entry with a non-null type starting with "1094" is used, because
                // the break stops at it; if none match, windRewardVideoAd stays null and the
                // no-config branch logs.
                for (BidConfigObj bidConfigObj : gdts) {
                    AdLog.log("adSdk SegmbRsp " + bidConfigObj.getAdType());
                    if (bidConfigObj.getAdType() == null || !("" + bidConfigObj.getAdType()).startsWith("1094"))
                        continue;
                    UserProperty userProperty = AdSdk.getInstance().getUserProperty();
                    Map options = new HashMap<>();
                    options.put("lance", "" + userProperty.getUserid());
                    // The position id is trimmed, and the user id is passed both as the user
                    // argument and under the "lance" option.
                    WindRewardAdRequest windRewardAdRequest = new WindRewardAdRequest(bidConfigObj.getPosId().trim(), "" + userProperty.getUserid(), options);
                    windRewardVideoAd = new WindRewardVideoAd(windRewardAdRequest);
                    break;
                }

                if (windRewardVideoAd != null) {
                    Double ecpm = 0.0;
                    // The winner's price comes from its config's AdExt. A null or non-positive
                    // value leaves it at 0.0 and is logged, and the loss notice is still sent.
                    if (cAdVideo.getConfig().getAdExt().ecpm != null && cAdVideo.getConfig().getAdExt().ecpm > 0) {
                        ecpm = cAdVideo.getConfig().getAdExt().ecpm;
                    } else {
                        AdLog.log("adSdk SegmbRsp 获胜方ecpm 获取失败 " + ecpm);
                    }
                    Map options = new HashMap<>();
                    // Sent in the platform's smaller unit, the inverse of the division by 100 in
                    // setRealPrice; for example, 12.5 becomes 1250.0.
                    options.put("AUCTION_PRICE", ecpm * 100);
                    options.put("CURRENCY", "CNY");
                    options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                    // The winner's platform code is sent as ADN_ID and also recorded as extend2 in
                    // the hit.
                    String adanCode = AdPlatformCodes.getPlatformSourceCode(cAdVideo.getAdType());
                    options.put("ADN_ID", adanCode);
                    windRewardVideoAd.sendLossNotificationWithInfo(options);
                    HitProperty.hit("AdData")
                            .put("ad_action", "segbid_rsp")
                            .put("ad_page", "failSuc")
                            .put("ad_id", cAdVideo.getConfig().getAdid())
                            .put("ad_type", cAdVideo.getConfig().getAdType())
                            .put("pos_id", cAdVideo.getConfig().getPosId())
                            .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                            .put("extend3", ecpm)
                            .put("extend1", cAdVideo.getECPM())
                            .put("extend2", adanCode)
                            .send();

                    AdLog.log("adSdk sigmob SegmbRsp 竞价失败回传 " +
                            JSON.toJSONString(options));
                } else {
                    AdLog.log("adSdk sigmob  SegmbRsp 无bid配置 ");
                }
            }


        } catch (Exception e) {
            // Any exception, including a null unboxing above, is logged and swallowed, so callers
            // never see a failed loss report.
            AdLog.error("adSdk sigmo los ", e);
        }
    }

    /**
     * sigmob 竞胜回调
     */
    public static void segWin(final CAdVideoData cAdVideoSigmobReward) {
        // The entry must hold a WindRewardVideoAd. Unlike segLose there is no catch, so a wrong
        // entity type or a null eCPM throws to the caller.
        WindRewardVideoAd windRewardVideoAd = (WindRewardVideoAd) cAdVideoSigmobReward.getAdEntity();
        Map options = new HashMap<>();
        options.put("AUCTION_PRICE", cAdVideoSigmobReward.getConfig().getAdExt().ecpm * 100);
        // The highest price held by BiddingCacheService is reported as the best losing bid, scaled
        // by 100 like the auction price.
        options.put("HIGHEST_LOSS_PRICE", BiddingCacheService.getInstance().getMaxEcpm() * 100.0F);
        options.put("CURRENCY", "CNY");
        windRewardVideoAd.sendWinNotificationWithInfo(options);
        AdLog.log("adSdk sigmob  SegmbRsp 竞价胜利  " + JSON.toJSONString(options));
        HitProperty.hit("AdData")
                .put("ad_action", "segbid_rsp")
                .put("ad_page", "sucSuc")
                .put("ad_id", cAdVideoSigmobReward.getConfig().getAdid())
                .put("ad_type", cAdVideoSigmobReward.getConfig().getAdType())
                .put("pos_id", cAdVideoSigmobReward.getConfig().getPosId())
                .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                .put("extend1", cAdVideoSigmobReward.getConfig().getAdExt().ecpm * 100)
                .send();

    }

    public static void setRealPrice(CAdVideoData adData) {
        m windRewardVideoAd = (WindRewardVideoAd) adData.getAdEntity();
        // The entity's price string, parsed next, is read in the smaller unit, so "1250" becomes
        // 12.5; a non-numeric string throws NumberFormatException to the caller.
        CAdVideoSigmobReward cAdVideoSegmbReward = (CAdVideoSigmobReward) adData;
        //分单位转元
        double dzEcpm = Double.parseDouble(windRewardVideoAd.getEcpm()) / 100;
        if (cAdVideoSegmbReward.sourceEcpm == 0) {
            //sourceEcpm 为 0 时改用平台返回的价格
            Float eve = new Float(dzEcpm);
            // realEcpm keeps the fractional price while AdExt.ecpm gets it floored, so 12.5 gives
            // 12.0. Entries with a nonzero sourceEcpm keep both fields unchanged.
            adData.getConfig().setRealEcpm(eve);
            adData.getConfig().getAdExt().ecpm = (double) Math.floor(eve);
            cAdVideoSegmbReward.setDzEcpm();
        }
        AdLog.log("adSdk segmob bidding " + cAdVideoSegmbReward.getECPM());
    }

}
