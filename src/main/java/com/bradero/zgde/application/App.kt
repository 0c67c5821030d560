/*
 * An Application that sets app-wide SmartRefreshLayout defaults and foreground/background tracking
 * while it is constructed. In onCreate it stores itself in the companion's instance, touches AdSdk
 * and adds GlobalInstance as a process lifecycle observer. The companion reads through instance,
 * which is lateinit, so its accessors work only after onCreate has set it. The tracker callbacks
 * write visibleState, and isVisibleState reads it back.
 */
package com.bradero.zgde.application

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import ad.util.AdSdk
import app.util.LogHelper
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.helper.NetHelper
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : BaseApplication() {


    override fun isDebug(): Boolean {
        return false
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Starts at 1, so isVisibleState reports true before the tracker's first callback; only the
     * tracker sets it afterwards, to 1 or 0.
     */
    var visibleState: Int? = 1

    var stateCode = -1

    init {
        // Set during construction, before any activity exists, so every SmartRefreshLayout
        // inflated later gets this header unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary)
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context)
        }

        // Each transition updates visibleState first and then calls SplashActivity's static hook.
        registerActivityLifecycleCallbacks(ForegroundTracker(object :
            ForegroundTracker.ForegroundListener {
            override fun onForeground() {
                visibleState = 1
                SplashActivity.onAppForeground()
            }

            override fun onBackground() {
                visibleState = 0
                SplashActivity.onAppBackground()
            }

        }))
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first: any companion accessor read before this assignment throws
        // UninitializedPropertyAccessException.
        instance = this
        AdSdk.getInstance()
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalInstance)
    }


    companion object {
        lateinit var instance: App

        /**
         * Loaded on first read and then cached, including a null result, so it needs instance to
         * be set already.
         */
        val panelDrawable: Drawable? by lazy {
            loadPanelDrawable()

        }

        val inviteBitmap: Bitmap? by lazy {
            loadInviteBitmap()
        }


        var isAdEnabled = false

        /** The lock flag of this user (the server's lock status, kept by SplashActivity). */
        var isPushEnabled = false

        var FOR_DEBUG = false

        val context: Context get() = instance
        val currentApp: App get() = instance

        /** The application AutoSize adapts a screen's density against (MarketActivity). */
        fun autoSizeConfig(): App = instance

        /** 1 while an activity is in the foreground. */
        val isVisibleState: Boolean get() = instance.visibleState == 1

        /**
         * isAds and isEnabled return the same flag.
         */
        fun isAds(): Boolean = isAdEnabled
        fun isEnabled(): Boolean = isAdEnabled
        fun isAgreed(): Boolean = Helper.isAgreeInstall()

        /**
         * 设置是否开启调试输出
         */
        fun setLoggingEnabled(enabled: Boolean) {
            // One switch drives both the app log level and network logging.
            LogHelper.instance.updateLogLevel(enabled)
            NetHelper.setLogSwitch(enabled)
        }

        fun loadInviteBitmap(): Bitmap? {
            // Decodes a new bitmap on every call and returns null if decoding fails; inviteBitmap
            // caches one result.
            return BitmapFactory.decodeResource(instance.resources, R.mipmap.bg_invite_full)
        }

        fun loadPanelDrawable(): Drawable? {
            return ContextCompat.getDrawable(instance, R.mipmap.panel)
        }

    }
}
