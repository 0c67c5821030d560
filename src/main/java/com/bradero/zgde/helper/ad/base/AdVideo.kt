/*
 * Requests and plays rewarded video ads, then reports the outcome to an IRewardVideo listener.
 * Callers build an instance with with() and attach optional error, success and time-limit
 * callbacks through the chained setters. They then call the public load(), which checks the daily
 * quota, an in-flight request, mock mode, disabled ads and a 3-second cooldown before handing off
 * to the private load(). The companion's onVideo, lastRequestMills and lastCompleteMills are
 * shared by every instance, so one request blocks the others until it closes, fails or outlives
 * timeOut. Reward state flows from the SDK's RewardAdListener through shouldReward to onAdClose.
 */
package com.bradero.zgde.helper.ad.base

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.AdEntity
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.mivono.base.call.Call
import com.mivono.base.call.DCall
import com.mivono.data_core.interceptor.Common
import com.mivono.device.DeviceInfo
import com.blankj.utilcode.util.SpanUtils
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.ad.AdHelper
import com.bradero.zgde.helper.ad.AdManager
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.player.AppActivityObserver
import ad.util.AdSdk
import app.data.AppRepository
import app.usecase.RepoQueryUseCase
import environment.AdEnvironment
import listener.AdLoadListener
import listener.RewardAdListener
import bugly.BuglyException
import kotlinx.coroutines.GlobalScope
import kotlin.random.Random

class AdVideo {
    private var mActivity: Activity? = null
    private var mPage: String? = null
    private var mAdPosition: Int = 0
    private var mPosId: Int = 0
    private var mToast: TipList? = null
    private var startTimeStamp: Long = 0
    var iRewardVideo: IRewardVideo? = null

    /**
     * Returns this in every branch, including refusals. The private load()'s result is returned
     * only when a request actually starts, and that result is null when no activity was given.
     */
    fun load(): AdVideo? {
        if (!AdSdk.getInstance().hasVideoQuota()) {
            Toast.show("今日观看视频数已达上限，请明日再来~", false)
            return this
        } else if (onVideo) {
            // A request still flagged onVideo blocks new ones only for timeOut ms after it
            // started. After that the flag is treated as stale and cleared, so a lost callback
            // cannot lock videos forever.
            if (System.currentTimeMillis() - lastRequestMills < timeOut) {
                Toast.show("广告加载中请稍后再试～", false)
                return this
            } else
                onVideo = false
        }

        // Mock mode: let the user pick the result in a dialog
        if (AdEnvironment.isMockEnabled()) {
            // The dialog reports success with a fixed value of 100 or failure through errorCall,
            // and it leaves onVideo and the cooldown untouched.
            val build = AlertDialog.Builder(mActivity!!)
                .setTitle("Mock")
                .setMessage("视频播放中...").setPositiveButton(
                    "mock成功"
                ) { _, _ ->
                    iRewardVideo?.videoComplete(100)
                }.setNegativeButton(
                    "mock失败"
                ) { _, _ ->
                    errorCall?.back("mock失败")
                }
                .create()
            build.show()
            return this
        }
        // Ads are skipped here, so the reward is granted directly
        if (GlobalInstance.shouldShowAdvert || AdEnvironment.isAdDisabled()) {
            // Random.nextInt(10, 100) yields 10 to 99 because the upper bound is exclusive. No
            // cooldown or counter update happens on this path.
            iRewardVideo?.videoComplete(Random.nextInt(10, 100))
        } else {
            val cur = System.currentTimeMillis()
            // A zero lastCompleteMills means no reward has been granted yet in this process, so
            // the first video is never throttled.
            val canWatch =
                lastCompleteMills == 0L || cur - lastCompleteMills > 3000L
            if (canWatch) {
                if (mToast != null) {
                    val line = AppActivityObserver.cocosActivity?.tvToast
                    if (line != null) {
                        val builder = SpanUtils.with(line)
                        // filter is used only to visit each Tips in order: every lambda returns
                        // true and the filtered list is discarded.
                        mToast!!.filter {
                            if (it.newline) {
                                builder.append("\n")
                            }
                            // Each segment is appended, preceded by a line break when newline is
                            // set, and colored from its color string.
                            builder.append(it.content).setForegroundColor(Color.parseColor(it.color))
                            true
                        }
                        builder.create()
                        Toast.show(line)
                    }
                }
                return load(null)
            } else {
                // Integer division truncates the wait: 1200 ms after the last reward gives 3 - 1 =
                // 2 seconds.
                val l = (3 - ((cur - lastCompleteMills) / 1000))
                Toast.show("不能频繁观看视频，请于${l}秒后重试", false)
                errorCall?.back("频繁观看视频")
                timeIllegalCall?.back()
            }

        }


        return this
    }

    private var errorCall: DCall<String>? = null
    private var successCall: DCall<CAdVideoData<*>>? = null
    private var timeIllegalCall: Call? = null
    /**
     * Starts the SDK request; viewGroup is not read.
     */
    private fun load(viewGroup: ViewGroup?): AdVideo? {


        if (mActivity == null) {
            return null
        }

        val config =
            BaseAdRequestConfig.Builder().setRequestPosId(mPosId).setGoldPostion(false)
                .setAdPage(mPage).setPosition(mAdPosition)
                .build()


        // Set before the asynchronous call, so a second public load() during loading hits the
        // in-flight guard.
        onVideo = true
        Log.e(TAG, "load: adValid===" + ":" + AdManager.adSdkIsValid())
        startTimeStamp = System.currentTimeMillis()
        // startTimeStamp measures this instance's load duration, while lastRequestMills feeds the
        // shared in-flight guard.
        lastRequestMills = startTimeStamp
        SdkAdLoader.loadVideo(mActivity, config, object : AdLoadListener<CAdVideoData<*>> {
            override fun onAdLoad(cAdData: CAdVideoData<*>) {
                // An ad that arrives after the timeout is treated as a failure
                val duration = System.currentTimeMillis() - startTimeStamp
                // A late ad is dropped without showAd being called, and successCall is not
                // invoked.
                if (duration > timeOut) {
                    errorCall?.back("加载超时")
                    Log.e(TAG, "onAdLoad: 加载超时")
                    onVideo = false
                    return
                }
                if (successCall != null)
                    // successCall is posted to the UI thread, whereas the timeout error above runs
                    // on the SDK callback's thread.
                    ThreadUtils.runOnUiThread {
                        successCall?.back(cAdData)
                    }
                Log.e(TAG, "===== adType" + cAdData.adType)

                // Only renderType 1 is shown here. For other values onVideo stays set until the
                // in-flight guard expires after timeOut.
                if (cAdData.renderType == 1) {
                    cAdData.showAd(mActivity)

                    cAdData.rewardAdListener = object : RewardAdListener {

                        override fun onVideoComplete() {

                        }


                        override fun onReward() {
                            shouldReward = true
                        }


                        fun onExtraReward() {
                            Log.e(TAG, "==onExtraReward")
                        }


                        override fun onSkipped() {
                        }

                        override fun onAdClick(view: View?) {
                        }

                        // Clears any stale reward flag at the start of each showing, since the
                        // instance field persists across callbacks.
                        override fun onAdShow() {
                            shouldReward = false
                        }

                        // The reward is granted only on close, and only after onReward has fired
                        // during this showing; the cooldown clock and AdHelper.videoCounter()
                        // advance only then. If the flag is set but no IRewardVideo exists,
                        // nothing is reported.
                        override fun onAdClose() {
                            Log.e(TAG, "==onAdClose")
                            onVideo = false
                            if ((iRewardVideo != null) && shouldReward) {
                                iRewardVideo?.let {
                                    it.videoComplete(
                                        cAdData.ecpm.toInt(),
                                        AdSdk.getInstance().sdkVersion,
                                        cAdData.config.adid,
                                        cAdData.config.hid
                                    )
                                }

                                lastCompleteMills = System.currentTimeMillis()
                                AdHelper.videoCounter()
                            }else if(!shouldReward){
                                errorCall?.back("未完成播放")
                            }
                        }


                        override fun onDownloadStart() {
                            Log.e(TAG, "==onDownloadStart")
                        }

                        override fun onDownLoading(downloaded: Long, total: Long) {
                            Log.e(TAG, "==onDownLoading")
                        }

                        override fun onDownloadFinished() {
                            Log.e(TAG, "==onDownloadFinished")
                        }

                        override fun onInstalled() {
                            Log.e(TAG, "==onInstalled")
                        }
                    }

                }
            }

            override fun onAdFail(error: String) {
                Log.e(TAG, "==onAdFail")
                // Failures are sent to Bugly as a caught exception before the caller is told.
                CrashReport.postCatchedException(BuglyException("video", 1000, error),ThreadUtils.buglyThread)
                if (errorCall != null) {

                    ThreadUtils.runOnUiThread {
                        errorCall?.back(error)
                    }
                }
                // Cleared so the next load() is not blocked by the in-flight guard.
                onVideo = false
            }
        })
        return this
    }

    private fun postCopyInfo(adExt: AdEntity.AdExt) {
        val uc =
            RepoQueryUseCase(AppRepository.AppRepositoryProvider.repository)
        val params = mutableMapOf<String, Any>()
        params["dsp"] = "INNER_VIDEO"
        params["sourceProduct"] = "zgde"
        val did = DeviceInfo.deviceId
        did?.let {
            params["device_id"] = it
        }
        params["os"] = "android"
        val mac = Common.headers["mac"]
        mac?.let {
            params["mac"] = it
        }
        val oaid = Common.headers["oaid"]
        oaid?.let {
            params["oaid"] = it
        }
        val ts = System.currentTimeMillis()
        params["ts"] = "$ts"

        uc.invoke(params, GlobalScope) { either ->
            either.fold({
                it.printStackTrace()
            }, { })
        }
    }

    fun errorCall(errorCall: DCall<String>): AdVideo {
        this.errorCall = errorCall
        return this
    }


    fun getTimeIllegalCall(): Call? {
        return timeIllegalCall
    }


    /**
     * Passing null removes the callback that runs when the cooldown refuses a request.
     */
    fun setTimeIllegalCall(timeIllegalCall: Call?): AdVideo {
        this.timeIllegalCall = timeIllegalCall
        return this
    }

    fun successCall(successCall: DCall<CAdVideoData<*>>): AdVideo {
        this.successCall = successCall
        return this
    }

    /**
     * Written by the SDK reward callbacks and read in onAdClose; volatile so writes are visible
     * across threads.
     */
    @Volatile
    var shouldReward = false

    companion object {
        /**
         * Falls back to 5000 ms when the common config or its videoTimeout is null. The lazy value
         * is fixed after the first read.
         */
        val timeOut by lazy { GlobalInstance.commonConfig?.videoTimeout ?: 5000L }
        private val TAG = "AdVideo"
        var lastRequestMills: Long = 0


        /**
         * Computed when the companion initializes, which forces timeOut to be read at that moment;
         * with the default it is 35000 ms.
         */
        val requestTimeout: Long = timeOut + 30000L

        var onVideo = false
        var lastCompleteMills: Long = 0L

        /**
         * The only way to set the activity, page, position, posId and tip list, since those fields
         * are private.
         */
        fun with(
            activity: Activity?,
            page: String?, adPosition: Int,
            iRewardVideo: IRewardVideo?,
            posId: Int, toast: TipList? = null
        ): AdVideo {
            val adVideo = AdVideo()
            adVideo.mActivity = activity
            adVideo.mPage = page
            adVideo.mAdPosition = adPosition
            adVideo.iRewardVideo = iRewardVideo
            adVideo.mToast = toast
            adVideo.mPosId = posId
            return adVideo
        }
    }


}
