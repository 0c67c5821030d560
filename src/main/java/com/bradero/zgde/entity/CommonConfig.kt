/*
 * Holds app-wide settings as a Parcelable data bean: ad timing and skip counts, visibility flags,
 * channel, agreement and permission lists, and an optional ad-id config. Every field is a mutable
 * var with a default, so a partially filled instance still yields usable values. adConf() returns
 * the configured ad ids or, in debug or test mode, a built-in test set.
 */
package com.bradero.zgde.entity

import android.os.Parcelable

import com.mivono.data_core.model.BaseBean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import environment.AdEnvironment

@Parcelize
data class CommonConfig(
    var hotTime: Long = 150,
    var splashAdTimeOut: Long = 5200,
    var marketReview: Boolean = false,
    var insertSkipTimes: Int = 0,
    var showInsertAd: Boolean = true,
    var showStaticAd: Boolean = true,
    var staticSkipTimes: Int = 0,
    var maxAdTimes: Int = 500,
    var videoTimeout: Long = 5000,
    var largeImageSkip: Int = 0,
    var showLargeImage: Boolean = false,
    var channels: ArrayList<String>? = null,
    var agreements: ArrayList<ChannelConf>? = null,
    var ysdk: ArrayList<ChannelConf>? = null,
    var androidAdConf: AndroidAdConf? = null,
    var onlineReport: Boolean = false,
    var newCheckStrategy: ArrayList<ChannelConf>? = null,
    var permissions: ArrayList<PermissionConf>? = null,
    var oaidCert: String? = null,
    var protocolCompany: String? = null
) : BaseBean(), Parcelable{

    /**
     * Kept out of the parcel; because it is a lazy val built from constants, the receiving side
     * rebuilds the same value on first access.
     */
    @IgnoredOnParcel
    val testAd: AndroidAdConf by lazy {
        // Built at most once per instance, and adConf() reads it only when androidAdConf is null.
        AndroidAdConf(
            splash = 1001179,
            rewardVideo = 1001180,
            ttAppId = "YOUR_CSJ_APP_ID",
            gdtAppId = "YOUR_GDT_APP_ID",
            staticImage = 1001177,
            insert = 1001175,
            ksAppId = "YOUR_KWAI_APP_KEY",
        )
    }

    // Falls back to the test ad ids when no config is set and the environment allows it
    fun adConf(): AndroidAdConf? = androidAdConf ?: if (AdEnvironment.isDebugMode() || AdEnvironment.isTestMode()) testAd else null
}
