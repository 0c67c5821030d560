/*
 * Sets up the game view and app services once, and tracks whether it is in front so ads can wait.
 * On request, it places insert ads, static ads and update overlays over the game. staticAd and
 * staticParent hold at most one static ad, and closeStaticAd releases both. The observer
 * registration made in onCreate is undone in onDestroy, but only by the instance that still holds
 * it.
 */
package com.unity3d.player

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.data.AppRepository
import app.usecase.RepoPageUseCase
import com.mivono.base.ui.NoBindActivity
import com.mivono.extension.navigateTo
import com.mivono.extension.view.dp2px
import com.mivono.extension.view.screenHeight
import com.mivono.receiver.BatteryReceiver
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.business.update.OverlayUpdate
import com.bradero.zgde.business.update.OverlayUpdateMust
import com.bradero.zgde.entity.VersionCheckEntity
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.ad.AdHelper
import com.bradero.zgde.helper.ad.AdManager
import com.bradero.zgde.helper.ad.base.AdImage
import com.bradero.zgde.helper.location.LocationHelper
import com.bradero.zgde.helper.realname.RealNameHelper
import com.bradero.zgde.helper.notification.BBDNotification
import com.bradero.zgde.helper.notification.Data
import com.bradero.zgde.helper.notification.NotificationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import weltanor.WeltaNorOverlay

/**
 * The home screen: hosts the game (the engine's view fills the root) and adds the native pages as
 * fragments over it into the same root. The game reaches it through CocosCallNativeBridge and
 * EventHandler, which find it through AppActivityObserver.
 */
class AppActivity : NoBindActivity() {

    override val layoutId: Int = R.layout.activity_app

    override var containerId: Int = R.id.root

    private lateinit var mUnityPlayer: UnityPlayer

    private lateinit var rootView: FrameLayout

    /**
     * True while the activity is resumed; inserts loaded while it is not are cached and shown on
     * the next resume.
     */
    var onFronted = false
        private set

    /**
     * A fresh toast view each time, so a tip can be shown while the last one is still up.
     */
    val tvToast: TextView
        get() = LayoutInflater.from(this).inflate(R.layout.__toast, null) as TextView

    private var staticAd: AdImage? = null
    private var staticParent: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so anything the base class runs during creation can
        // already find this activity through the observer.
        AppActivityObserver.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onInit() {
        // onInit runs again on a new intent (the notification reopens this screen); the game and
        // the services start only once.
        if (::mUnityPlayer.isInitialized) return
        setContentView(layoutId)
        rootView = findViewById(R.id.root)
        mUnityPlayer = UnityPlayer(this)
        // Index 0 puts the game view under the cover and anything added to the root later.
        rootView.addView(
            mUnityPlayer, 0, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Focus goes to the game view so key events reach it.
        mUnityPlayer.requestFocus()
        BatteryReceiver.register(this)
        BBDNotification.init(this, Data.RESIDENT_NOTIFICATION_ID, NotificationUtils.IDS.LOCAL_NOTIFICATION)
        LocationHelper.locate()
        RealNameHelper.queryNeedRealName(this)
    }

    override fun onResume() {
        super.onResume()
        // The screen is marked as front before delayCallInsert, so a cached insert sees it
        // showing.
        onFronted = true
        AdHelper.delayCallInsert()
    }

    override fun onPause() {
        super.onPause()
        onFronted = false
    }

    override fun onDestroy() {
        closeStaticAd()
        AdHelper.clearInsert()
        // Cleared only if the observer still points here, since a newer instance may have
        // registered since.
        if (AppActivityObserver.cocosActivity === this) AppActivityObserver.onDestroy()
        super.onDestroy()
    }

    /**
     * The game has drawn its first frame: the cover over it goes away.
     */
    fun hideCover() {
        // Does nothing when the layout has no cover view.
        findViewById<View>(R.id.iv_cover)?.visibility = View.GONE
    }

    /**
     * An insert ad over the game. Unless now is set, the first insertSkipTimes requests of a user
     * are only counted.
     */
    fun showInsertAd(now: Boolean) {
        // Passing now skips both the check and the skip count.
        if (!AdHelper.shouldShowInsert() && !now) {
            AdHelper.insertAdSkip()
            return
        }
        // With no config or no insert position, nothing is loaded.
        val posId = GlobalInstance.commonConfig?.adConf()?.insert ?: return
        // The size comes from the dp constants, converted to px for this screen.
        val insert = AdImage.with(
            this, "insert", 0, null, posId,
            AdHelper.AD_INSERT_WIDTH.dp2px().toInt(), AdHelper.AD_INSERT_HEIGHT.dp2px().toInt()
        )
        // Rendering starts only from the success callback of the load.
        insert.successCall { insert.renderInsert(false, it) }.load()
    }

    /**
     * The static ad of width x height px over the game: its top at offsetRate of the screen height,
     * or, with no rate, STATIC_BOTTOM_MARGIN (of a 1334-high screen) above the bottom.
     */
    fun showStaticAd(width: Int, height: Int, origin: String, offsetRate: Float) {
        if (!AdHelper.shouldShowStatic()) {
            AdHelper.staticAdSkip()
            return
        }
        val posId = GlobalInstance.commonConfig?.adConf()?.staticImage ?: return
        // with ads forbidden AdImage loads nothing: no empty card over the game
        if (GlobalInstance.shouldShowAdvert) return
        // Any earlier static ad is removed first, so only one is on screen at a time.
        closeStaticAd()
        // Inflated against rootView without attaching, so its params resolve; it is then added
        // with the explicit params built below.
        val parent = LayoutInflater.from(this).inflate(R.layout.__ad_container_light, rootView, false)
        val params = FrameLayout.LayoutParams(width, height)
        if (offsetRate > 0f) {
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // For example, offsetRate 0.25 on a 2000 px screen puts the ad's top 500 px down.
            params.topMargin = (screenHeight * offsetRate).toInt()
        } else {
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // The margin scales with screen height: a margin of 100 on a 2668 px screen becomes
            // 200 px.
            params.bottomMargin = (AdHelper.STATIC_BOTTOM_MARGIN * (screenHeight / 1334f)).toInt()
        }
        rootView.addView(parent, params)
        staticParent = parent
        // Closing the ad from its own UI also removes its container through closeStaticAd.
        staticAd = AdImage.with(this, origin, 0, parent as ViewGroup, posId, width, height)
            .onClose { closeStaticAd() }
            .load()
    }

    /**
     * Releases the ad and removes its container. With nothing shown it does nothing, so calling it
     * twice is harmless.
     */
    fun closeStaticAd() {
        staticAd?.destroy()
        staticAd = null
        staticParent?.let { rootView.removeView(it) }
        staticParent = null
    }

    /**
     * Asks the server for the newest version: a newer one opens the update overlay (the forced one
     * when the server says force); with showLatest an up-to-date app says so.
     */
    fun checkVersion(showLatest: Boolean) {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed;
        // failures go to handleFailure.
        RepoPageUseCase(AppRepository.Holder.get())(Unit, lifecycleScope) {
            it.fold(::handleFailure) { version ->
                if (isNewer(version.version)) showUpdate(version)
                else if (showLatest) toast(getString(R.string.bridge_latest_version))
            }
        }
    }

    private fun showUpdate(version: VersionCheckEntity) {
        // Only force equal to 1 opens the forced overlay; any other value opens the plain one.
        // Each overlay is tagged with its class name.
        if (version.force == 1)
            navigateFragment(OverlayUpdateMust::class.java.name) { OverlayUpdateMust(version) }
        else
            navigateFragment(OverlayUpdate::class.java.name) { OverlayUpdate(version) }
    }

    private fun isNewer(version: String?): Boolean {
        // A missing local versionName or server version counts as not newer, so no overlay opens.
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: return false
        // The server version counts as newer only when compareVersion(server, local) is positive.
        return version != null && Helper.compareVersion(version, current) > 0
    }

    /**
     * The fake WeChat withdraw banner, nums times one after another.
     */
    fun sendWeltaNorWithdraw(amount: Long, nums: Int, random: Array<Long?>?) {
        // With nums 3, banners show at 0, 2 and 4 s; nums of 0 or less shows none. Leaving the
        // screen cancels the rest.
        lifecycleScope.launch {
            repeat(nums) {
                WeltaNorOverlay.show(this@AppActivity, rootView, amount, random)
                delay(2000)
            }
        }
    }

    /**
     * The key the game used is no longer valid: the user is logged out and the start screen gets a
     * new key.
     */
    override fun handleTokenExpired() {
        super.handleTokenExpired()
        toast(getString(R.string.str_token_expired))
        // Logout happens before the start screen opens, and finish removes this screen from the
        // back stack.
        GlobalInstance.logout()
        navigateTo(SplashActivity::class.java)
        finish()
    }

    companion object {
        /**
         * 1 when the ad SDK is up and the game may ask for native ads, else 0.
         */
        @JvmStatic
        fun getDspModel(): Int = if (AdManager.adSdkIsValid()) 1 else 0
    }
}
