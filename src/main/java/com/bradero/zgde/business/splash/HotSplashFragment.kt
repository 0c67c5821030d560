/*
 * Shows a splash ad in adContainer and removes the fragment when the ad ends. onInit starts a
 * timeout job, logs a page view, then calls loadSplashAd. The ad callbacks decide when the
 * fragment goes. A successful load cancels the timeout, so the page stays until the ad reports
 * click or dismiss. An error cancels the timeout and removes the page at once. Back presses are
 * consumed throughout.
 */
package com.bradero.zgde.business.splash

import androidx.lifecycle.lifecycleScope
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.ActivitySplashBinding
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.ad.AdManager
import com.bradero.zgde.helper.ad.base.AdSplash
import com.bradero.zgde.helper.ad.interfaces.ISplashEvent
import com.bradero.zgde.helper.hit.HHit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotSplashFragment : BaseFragment<ActivitySplashBinding>() {

    /**
     * 这个 Job 用于在超时后移除自身
     * 广告加载成功或失败时会被取消
     */
    private var timeoutJob: Job? = null

    override val layoutId: Int get() {
        return R.layout.activity_splash
    }

    override fun onInit() {
        // 1. 读取配置中的超时时间（无配置时默认 5200ms）
        val timeout = GlobalInstance.commonConfig?.splashAdTimeOut ?: 5200L

        // 2. 启动自动关闭倒计时
        timeoutJob = lifecycleScope.launch {
            // The delay comes from commonConfig. For example, with no config this waits 5200 ms
            // and then removes the page, unless the job was cancelled first.
            delay(timeout)
            remove() // 超时后自动移除
        }

        // 3. 埋点
        HHit.appPageView("hotSplash")

        // 4. 加载广告
        loadSplashAd()
    }

    override fun onBackPressed(): Boolean {
        // 拦截返回键
        return true
    }

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        // When shouldShowAdvert is true the page removes itself straight away, and no SDK or ad
        // call is made.
        if (GlobalInstance.shouldShowAdvert) {
            remove()
            return
        }

        val classTag = HotSplashFragment::class.java.name

        // 确保广告 SDK 可用
        AdManager.ensureAdSdkIsValid(false, classTag)

        // 获取广告配置
        val adConf = GlobalInstance.commonConfig?.adConf()
        // On this early return the timeout job is still running, so the page closes after the
        // timeout.
        val splashPosId = adConf?.splash ?: return // 没有广告位ID时不加载

        AdSplash.with(
            requireActivity(), adPage = "hotSplash", adPosition = 0,
            adParent = binding.adContainer, realPosId = splashPosId.toInt(),
            iSplashEvent = object : ISplashEvent() {
                override fun click() {
                    remove() // 点击后移除页面
                }

                override fun dismiss() {
                    remove() // 关闭时移除页面
                }
            }
        ).successCall { onSplashSuccess(it) }
            .errorCall { onSplashError(it) }
            .load()
    }

    /**
     * After this cancel, only the click or dismiss callbacks remove the page.
     */
    private fun onSplashSuccess(data: CAdSplashData<*>?) {
        // 广告加载成功，取消超时移除
        timeoutJob?.cancel()

        HHit.appPageView("热启动开屏广告")
    }

    private fun onSplashError(it: String?) {
        // 广告加载失败，立即取消定时器并移除页面
        timeoutJob?.cancel()
        remove()
    }
}
