package com.unity3d.player.bridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Unity内部跳转事件,游戏加载完成后的确认
 */
const val GAME_RELOAD = "gameReload"

/**
 * 用户退出跳转Unity
 */
const val LOGOUT = "logout"

/**
 * 信息列表请求
 */
const val DEVICE_INFO = "listDeviceInfo"
/**
 * Event names exchanged with the game side. Each string must match the sender's value exactly.
 */
const val USER_INFO = "listUserInfo"

/**
 * 跳转游戏重启
 */
const val GAME_REOPEN = "fakeReopen"
const val GAME_RESTART = "gameRestart"

/**
 * 真实提现
 */
const val REPORT_WITHDRAW = "withdrawReport"

/**
 * 拉起安卓原生弹窗
 */
const val INITIALIZE_ADSDK = "initializeAdSDK"
const val ALERT_STATIC = "alertStaticAd"
const val ALERT_INSERT = "alertInsertAd"
const val ALERT_INSERT_NOW = "alertInsertAdNow"
const val CLOSE_STATIC = "closeStaticAd"
const val TOKEN_EXPIRED = "tokenExpired"

/**
 * 拉起安卓Native插页广告
 */
const val CALL_NATIVE_VIDEO = "callNativeVideo"
const val CALL_NATIVE_VIDEO_WITH_ECPM = "callNativeVideoWithEcpm"

/**
 * 初始化安卓的原生视频广告,加载ECPM
 */
const val VIDEO_REWARD = "videoReward"
/**
 * The game side matches on this string, so renaming the constant is fine but changing the value is
 * not.
 */
const val MAX_ECPM_CALL = "maxEcpm"

/**
 * 拉起视频任务
 */
const val CALL_VIDEO_TASK = "callVideoTask"
const val FAKE_VIDEO = "fakeVideo"
const val FAKE_WITHDRAW = "fakeWithdraw"

/**
 * 安卓第三方nav连接
 */
const val NAVIGATE_PROFILE = "navigateProfile"
const val NAVIGATE_PROFIT = "navigateProfit"
const val NAVIGATE_PROFILE_CLOSE = "navigateProfileClose"
const val NAVIGATE_WITHDRAW = "navigateWithdraw"
const val NAVIGATE_UNREGISTERED = "navigateUnregistered"
const val NAVIGATE_RANK = "navigateRank"
const val NAVIGATE_PUNCH = "navigatePunch"
const val NAVIGATE_ABOUT = "navigateAbout"
const val NAVIGATE_EXCHANGE_RECORD = "navigateExchangeRecord"
const val NAVIGATE_PRIVACY = "navigatePrivacy"
const val NAVIGATE_AGREEMENT = "navigateAgreement"
const val NAVIGATE_LOTTERY = "navigateLottery"
const val NAVIGATE_ACTIVE_WELFARE = "navigateActiveWelfare"
const val ONLINE_SERVICE = "navigateOnlineService"
const val NAVIGATE_INVITE_MONEY = "navigateInviteMoney"
const val NAVIGATE_YESTERDAY_WITHDRAW = "navigateYesterdayWithdraw"

/**
 * Like the other event names, only the string value is seen by the game side.
 */
const val OPEN_WEBVIEW = "openWebView"

/**
 * 应用内统计
 */
const val HIT_CLICK = "hitClick"
const val HIT_PAGE = "hitPage"
const val HIT_LEVEL = "hitLevelPass"

const val GAME_VIBRATE_TOGGLE = "gameVibrateToggle"
const val GAME_VOICE_TOGGLE = "gameVoiceToggle"
const val ON_BACK_PRESSED = "onBackPressed"

const val CHECK_UPDATE = "checkUpdate"
const val HARDWARE_UPDATE = "updateDeviceInfo"
const val LOCATION_UPDATE = "updateCityCode"

const val HIDE_LOADING = "hideLoading"
const val IS_SHOW_FAKE_ICON = "isShowFakeIcon"
const val CLEAR_CACHE = "clearCache"
const val INVITE_CALL = "inviteCall"

/**
 * 安卓自行加密的黑盒数据
 */
const val BLACK_BOX = "getBlackBox"
/**
 * Only the message name is defined here. How the data is produced is handled elsewhere.
 */
const val ENCRYPT_DATA = "getSign"

/**
 * 安卓原生分享
 */
const val CALL_NATIVE_SHARE = "callNativeShare"
const val CALL_NATIVE_SHARE_LEVEL = "callNativeShareLevel"
const val CALL_NATIVE_SHARE_MOMENTS = "callNativeShareMoments"

const val START_VIBRATE = "startVibrate"
const val START_VIBRATE_CONFIG = "startVibrateConfig"

/**
 * 复制文本到剪贴板
 */
const val COPY_QQ = "copyQQToClipboard"
const val COPY_STR = "copyStrToClipboard"

const val CALL_SETTING_VIDEO = "callSettingVideo"

/**
 * 测试用
 */
const val UNITY_CRASH = "unityCrash"
const val UNITY_ERROR = "unityError"

/**
 * Runs delayFunc on the main thread after delay milliseconds. GlobalScope ties the job to no
 * lifecycle, so it still runs after the caller is gone.
 */
private fun delayLaunch(delay: Long, delayFunc: () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(delay)
        delayFunc()
    }
}
