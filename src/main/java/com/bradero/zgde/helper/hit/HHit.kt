/*
 * Builds named analytics events. Each helper starts a SensorHit with an event name from E and
 * attaches properties keyed by K or by the generic extend1 to extend4 fields. It then calls
 * send(), which tracks the event on the sensor-hit thread without an immediate flush. The nested
 * objects hold the constant event names, property keys and label values that callers pass in as
 * page, element, ad or push strings. hitAd is the exception: it returns a HitProperty built by
 * HitProperty.hit instead of going through SensorHit, and leaves any further use of it to the
 * caller.
 */
package com.bradero.zgde.helper.hit

import android.os.Build
import com.meltezo.adsdkgroup.hit.HitProperty

object HHit {

    /**
     * Event names handed to SensorHit.hit, which passes them to track(). AppStartUp's value
     * differs from its constant name, so analytics queries must use the value.
     */
    object E {
        const val AdData = "AdData"
        const val AppClick = "AppClick"
        const val AppPageView = "AppPageView"
        const val WebPageView = "WebPageView"
        const val AppPush = "AppPush"
        const val AppStatus = "AppStatus"
        const val AppUse = "AppUse"
        const val AppStartUp = "Startup"
        const val UnityCrash = "UnityCrash"
        const val UnityError = "UnityError"
        const val ErrorUser = "eruser"
        const val LevelPass = "LevelPass"
    }

    /**
     * Property keys written into each event's JSON properties. adPos is written only by hitAd.
     */
    object K {
        const val adAction = "ad_action"
        const val adPage = "ad_page"
        const val adId = "ad_id"
        const val adType = "ad_type"
        const val pageName = "page_name"
        const val elementPage = "element_page"
        const val elementName = "element_name"
        const val elementUri = "element_uri"
        const val beginTime = "begin_time"
        const val endTime = "end_time"
        const val minus = "minus"
        const val action = "action"
        const val title = "title"
        const val reason = "reason"
        const val category = "category"
        const val adPos = "adpos"
        const val taskId = "task_id"
    }

    /**
     * Labels passed as element_name values. Some texts also appear in Page, but they are separate
     * constants, so changing one does not change the other.
     */
    object Name {
        const val LIST = "列表"
        const val WITHDRAW = "提现"
        const val HELP = "帮助"
        const val SETTINGS = "设置"
        const val WITHDRAW_DETAIL = "提现记录"
        const val COIN_DETAIL = "金币明细"
        const val CASH_DETAIL = "现金明细"
        const val BUTTON = "按钮"
        const val LOGIN = "登录"
        const val WX_LOGIN = "微信登录"
        const val CLOSE = "关闭"
        const val CONFIRM = "确定"
        const val OPEN = "拆开"
        const val GET_MULTIPLE = "奖励翻倍"
        const val GET_IMMEDIATE = "立即领取"
        const val WATCH_VIDEO = "看视频"
        const val EXCHANGE = "兑换"
        const val ACCELERATE = "立即加速"
        const val INVITE_FRIEND = "邀请好友"
        const val FILL_CODE = "填写邀请码"
        const val INVITE_TICKET = "邀请券获得"
        const val MY_INCOME = "我的收益"
        const val MY_TEAM = "我的团队"
        const val LOGOUT = "登出"
        const val UPDATE_NOW = "现在升级"
        const val DONT_TIP = "不再提示"
        const val GOTO_OPEN = "去开启"
        const val CANCEL = "取消"
        const val COIN = "金币"
        const val RECOMMEND = "推荐"
        const val CARD_LOCK = "加锁卡"
        const val CARD_DIAMOND = "钻石卡"
        const val CARD_LOCK_OPEN = "解锁卡"
        const val CARD_GOLD = "金币卡"
        const val CARD_TASK = "任务卡"
        const val CLEAR = "清理缓存"
        const val EXIT_APP = "退出应用"
    }

    object ELEMENT {
        const val NOTIFICATION_OPEN = "通知开关"
        const val NOTIFICATION_STATUS = "通知开启状态"
    }

    /**
     * Labels used as page_name or element_page values. HIT and PUNCH hold the same text, so events
     * using either cannot be told apart by value.
     */
    object Page {
        const val Settings = "设置"
        const val HELPER = "帮助与反馈"
        const val ABOUT = "关于"
        const val PRIVACY = "隐私政策"
        const val AGREEMENT = "用户协议"
        const val UNREGISTERED = "注销账号"
        const val LOGIN = "登录"
        const val INVITE_CODE = "填写邀请码"
        const val WITHDRAW = "邀请提现"
        const val INVITE_MONEY = "邀请赚钱"
        const val FRIENDS_LIST = "好友列表"
        const val INCOME_DETAIL = "收入明细"
        const val MINE = "我的"
        const val WITHDRAW_RECORD = "提现记录"
        const val TASK = "任务"
        const val HIT = "打卡"
        const val UPDATE_OVERLAY = "建议升级"
        const val UPDATE_MUST_OVERLAY = "强制升级"
        const val GAME_LOADING_PAGE = "加载页"
        const val WITHDRAW_OVERLAY = "提现引导"
        const val NOTIFICATION = "通知栏"

        const val NEW_USER_REWARD_OVERLAY = "新人红包"
        const val NOTIFICATION_GUIDE_DIALOG = "通知权限引导弹窗"
        const val NOTIFICATION_GUIDE_DIALOG_IN_TASK = "任务大厅通知权限引导弹窗"
        const val GAME_COLD_SPLASH_AD = "冷启动开屏广告"
        const val GAME_HOT_SPLASH_AD = "热启动开屏广告"
        const val PUNCH = "打卡"
        const val HOME = "主页"

        const val START_APP = "启动图"
    }

    /**
     * Values meant for the ad_page key.
     */
    object AdPage {
        const val splash = "Splash"
        const val hotSplash = "hotSplash"
    }

    /**
     * Values for the ad_action key, as passed to adData or hitAd.
     */
    object AdAction {
        const val request = "request"
        const val loaded = "loaded"
        const val exposure = "exposure"
        const val click = "clock"
        const val download = "download"
        const val download_finish = "download_finish"
        const val install = "install"
        const val install_finish = "install_finish"
        const val skip = "skip"

        const val complete = "complete"
        const val close = "close"
        const val error = "error"
        const val video_error = "video_error"
        const val start = "start"
        const val pause = "pause"
        const val video_pause = "video_pause"
        const val continue_ = "continue"
        const val timeout = "timeout"
        const val timeover = "timeover"
        const val fillFail = "fill_fail"
        const val requestFail = "request_fail"
        const val download_failed = "download_failed"
    }

    /**
     * Push-related labels. The helpers take plain strings, so nothing checks that appPush actually
     * receives one of these.
     */
    object PUSH {
        const val ARRIVED = "到达"
        const val CLICK = "点击"
        const val LOCAL_PUSH = "本地推送"
        const val MYSTERY_REWARD = "神秘奖励"
        const val RANDOM_REWARD = "随机奖励"
        const val RESIDENT_NOTIFICATION = "常驻通知"
        const val SEND = "发出"
        const val SERVER_PUSH = "远程推送"
        const val SILENT_PUSH = "静默推送"
        const val STAGE_REWARD = "阶段奖励"
        const val STEP_REWARD = "步数奖励"
        const val WAKE = "唤起"
    }

    /**
     * The element page and name are fixed literals. Level, ad count and mode go into extend1 to
     * extend3 as Int, Int and String, so reports must read those generic fields by position.
     */
    fun hitLevelPass(level: Int, adCount: Int, mode: String) {
        SensorHit.hit(E.LevelPass)
            .put(K.elementPage, "Level")
            .put(K.elementName, "Pass")
            .put("extend1", level)
            .put("extend2", adCount)
            .put("extend3", mode)
            .send()
    }

    /**
     * diff is stored as given and is not checked against the other two values. For example, start
     * 1000 and end 4000 yield minus 3000 only if the caller computed it that way.
     */
    fun appUse(start: Long, end: Long, diff: Long) {
        SensorHit.hit(E.AppUse)
            .put(K.beginTime, start)
            .put(K.endTime, end)
            .put(K.minus, diff)
            .send()
    }

    /**
     * Adds the device codename and model from Build after the exception and message, so crashes
     * can be grouped by hardware.
     */
    fun handleUnityCrash(ex: String, msg: String) {
        SensorHit.hit(E.UnityCrash)
            .put("extend1", ex)
            .put("extend2", msg)
            .put("extend3", Build.DEVICE)
            .put("extend4", Build.MODEL)
            .send()
    }

    /**
     * Uses the same field layout as handleUnityCrash under the UnityError event, so both can be
     * queried through the same extend fields.
     */
    fun handleUnityError(ex: String, msg: String) {
        SensorHit.hit(E.UnityError)
            .put("extend1", ex)
            .put("extend2", msg)
            .put("extend3", Build.DEVICE)
            .put("extend4", Build.MODEL)
            .send()
    }

    /**
     * @param elementPage 哪个页面
     * @param elementName 子项的名字
     * @param elementUri 子项路径
     */
    fun appClickWithUri(elementPage: String?, elementName: String?, elementUri: String?) {
        // org.json removes a key whose value is null, so any null argument simply leaves that
        // property out of the event.
        SensorHit.hit(E.AppClick)
            .put(K.elementPage, elementPage)
            .put(K.elementName, elementName)
            .put(K.elementUri, elementUri)
            .send()
    }

    /**
     * @param elementName 子项的名字
     */
    fun appClickVideo(elementName: String?) {
        // The element page is a fixed literal, so only the element name varies between these click
        // events.
        SensorHit.hit(E.AppClick)
            .put(K.elementPage, "看看")
            .put(K.elementName, elementName)
            .send()
    }

    /**
     * @param elementPage 哪个页面
     * @param elementName 子项的名字
     */
    fun appClick(elementPage: String?, elementName: String?) {
        // Goes through the default send(), so the event waits for the SDK's batch upload rather
        // than being flushed.
        SensorHit.hit(E.AppClick)
            .put(K.elementPage, elementPage)
            .put(K.elementName, elementName)
            .send()
    }

    /**
     * Produces exactly the same event as appClick. Despite its name, it also uses the non-flushing
     * send().
     */
    fun appClickNeedSend(elementPage: String?, elementName: String?) {
        SensorHit.hit(E.AppClick)
            .put(K.elementPage, elementPage)
            .put(K.elementName, elementName)
            .send()
    }

    /**
     * Sends the same payload as appClickWithUri under the same AppClick event.
     */
    fun appClickGame(elementPage: String?, elementName: String?, elementUri: String?) {
        SensorHit.hit(E.AppClick)
            .put(K.elementPage, elementPage)
            .put(K.elementName, elementName)
            .put(K.elementUri, elementUri)
            .send()
    }

    /**
     * 普通页面
     */
    fun appPageView(pageName: String?) {
        // Only page_name is added here; the shared device and user fields are added later by send.
        SensorHit.hit(E.AppPageView).put(K.pageName, pageName).send()
    }

    /**
     * 游戏
     * elementUri 路径
     */
    fun appPageViewGame(pageName: String?, elementUri: String?) {
        // Same event as appPageView, plus element_uri; a null uri leaves that key out.
        SensorHit.hit(E.AppPageView)
            .put(K.pageName, pageName)
            .put(K.elementUri, elementUri)
            .send()
    }

    /**
     * AppStatus reuses the click keys: page is stored under element_page and value under
     * element_name.
     */
    fun appStatus(page: String?, value: String?) {
        SensorHit.hit(E.AppStatus)
            .put(K.elementPage, page)
            .put(K.elementName, value)
            .send()
    }

    /**
     * 广告数据埋点（点击、下载、下载完成、安装、安装完成）
     */
    fun adData(adPage: String?, adId: String?, adType: String?, adAction: String?) {
        // All four values are passed as strings, so ad_action can come from AdAction or from any
        // caller-supplied text.
        SensorHit.hit(E.AdData)
            .put(K.adId, adId)
            .put(K.adPage, adPage)
            .put(K.adType, adType)
            .put(K.adAction, adAction)
            .send()
    }

    /**
     * Each argument maps to its own key; a null one is dropped from the event.
     */
    fun appPush(action: String?, category: String?, reason: String?) {
        SensorHit.hit(E.AppPush)
            .put(K.action, action)
            .put(K.category, category)
            .put(K.reason, reason)
            .send()
    }

    /**
     * The Boolean isLock goes through put(String, Any?) and is stored as a JSON boolean, while p2
     * and p3 fill extend2 and extend3 as strings.
     */
    fun appStartUp(isLock: Boolean, p2: String, p3: String) {
        SensorHit.hit(E.AppStartUp)
            .put("extend1", isLock)
            .put("extend2", p2)
            .put("extend3", p3)
            .send()
    }

    fun errorUser(extend: String?) {
        // Carries a single free-form value in extend1.
        SensorHit.hit(E.ErrorUser).put("extend1", extend).send()
    }

    /**
     * 广告数据埋点（点击、下载、下载完成、安装、安装完成）
     */
    fun hitAd(action: String?, adId: String?, adPos: String?): HitProperty {
        // Builds on HitProperty rather than SensorHit, so putDefault's device and user fields are
        // not added here. Each argument is added only when non-null; for example, hitAd("request",
        // null, "3") sets ad_action and adpos but no ad_id.
        return HitProperty.hit(E.AdData).apply {
            action?.let { put(K.adAction, it) }
            adId?.let { put(K.adId, it) }
            adPos?.let { put(K.adPos, it) }
        }
    }
}
