/*
 * Loads a splash ad for one position and renders it into a given container, turning the SDK's
 * splash events into calls on an ISplashEvent. Callers build an instance with with(), optionally
 * chain successCall and errorCall, then call load(). On success the ad is stored and reported,
 * timeout, skip and error all map to dismiss(), and a click maps to click(). Failures go to crash
 * reporting and then to errorCall.
 */
package com.bradero.zgde.helper.ad.base

import android.app.Activity
import android.view.ViewGroup
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.mivono.base.call.DCall
import com.mivono.utils.ThreadUtils
import com.bradero.zgde.helper.ad.interfaces.ISplashEvent
import com.tencent.bugly.crashreport.CrashReport
import ad.util.AdSdk
import listener.AdLoadListener
import listener.AdSplashListener
import adlog.AdLog
import bugly.BuglyException

class AdSplash {

    private var mPage: String? = null
    private var mAdPosition: Int = 0
    private var mPosId: Int = 0
    private var mActivity: Activity? = null
    private var mViewGroup: ViewGroup? = null
    private var iSplashEvent: ISplashEvent? = null
    private var successCall: DCall<CAdSplashData<*>>? = null
    private var errorCall: DCall<String>? = null
    private var mCadData: CAdSplashData<*>? = null

    fun successCall(successCall: DCall<CAdSplashData<*>>?): AdSplash {
        this.successCall = successCall
        return this
    }

    fun errorCall(errorCall: DCall<String>?): AdSplash {
        this.errorCall = errorCall
        return this
    }

    fun load() {
        // With no SDK config this returns without any callback, so a caller waiting on errorCall
        // never hears back.
        if (AdSdk.getInstance().config == null) return
        SdkAdLoader.loadSplash(
            mActivity,
            mPosId,
            false,
            mPage,
            mAdPosition,
            object : AdLoadListener<CAdSplashData<*>> {
                override fun onAdLoad(cAdData: CAdSplashData<*>) {
                    mCadData = cAdData
                    // Unlike AdImage, both callbacks run directly on the listener's thread rather
                    // than being posted to the UI thread. successCall runs before the splash
                    // listener is attached and before rendering.
                    successCall?.back(cAdData)
                    cAdData.setSplashAdListener(object : AdSplashListener {
                        override fun onAdShow() {
                        }

                        override fun onAdTimeOver() {
                            AdLog.log("AdSplash.onAdTimeOver")
                            iSplashEvent?.dismiss()
                        }

                        override fun onAdSkip() {
                            AdLog.log("AdSplash.onAdSkip")
                            iSplashEvent?.dismiss()
                        }

                        override fun onAdClicked() {
                            iSplashEvent?.click()
                        }

                        override fun onError(msg: String?) {
                            AdLog.log("AdSplash.onError")
                            iSplashEvent?.dismiss()
                        }

                    })
                    // With a null container the ad is loaded and reported but never rendered, so
                    // no dismiss will follow.
                    mViewGroup?.let {
                        cAdData.renderSplash(mActivity, it)
                    }
                }

                override fun onAdFail(fail: String?) {
                    AdLog.log("AdSplash.onAdFail")
                    // Every splash failure is reported under the label "splash" with code 1001.
                    CrashReport.postCatchedException(
                        BuglyException(
                            "splash",
                            1001,
                            fail
                        ), ThreadUtils.buglyThread
                    )
                    errorCall?.back(fail)
                }
            })
    }

    companion object {
        fun with(
            activity: Activity,
            adPage: String?,
            adPosition: Int,
            adParent: ViewGroup?,
            realPosId: Int,
            iSplashEvent: ISplashEvent?
        ): AdSplash {
            // The explicit this.iSplashEvent is needed because the parameter shadows the field.
            // run returns the configured instance.
            return AdSplash().run {
                mActivity = activity
                mPage = adPage
                mAdPosition = adPosition
                mViewGroup = adParent
                mPosId = realPosId
                this.iSplashEvent = iSplashEvent
                this
            }
        }

    }


}
