/*
 * Adds nothing of its own: renderVideo hands all work to the base, which shows the video and
 * reports the reward on close.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo

/**
 * @Description 激励视频
 */
class RewardVideoAd : IAdDelegate() {
    override fun renderVideo(
        cAdVideoData: CAdVideoData<*>?,
        activity: Activity,
        iRewardVideo: IRewardVideo?
    ) {
        super.renderVideo(cAdVideoData, activity, iRewardVideo)
    }
}
