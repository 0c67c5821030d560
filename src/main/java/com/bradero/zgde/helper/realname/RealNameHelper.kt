/*
 * Works out whether the current player is an adult from a national ID number or from a server
 * reply, and shows the matching real-name tip screen on the given activity. adultCheck takes a
 * yyyyMMdd birthday out of the ID and passes it to ageGreatThan18. It stores the result in
 * App.isAdEnabled, which other code can read. For a minor, it shows the restriction tip unless
 * play is currently allowed. queryNeedRealName sends device headers through a repository use case
 * and picks at most one of three screens from the reply.
 */
package com.bradero.zgde.helper.realname

import androidx.lifecycle.lifecycleScope
import app.data.AppRepository
import app.usecase.RepoSubmitUseCase
import adsdk.AdTracker
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.application.App
import com.bradero.zgde.business.realname.RealNameFinishTips
import com.bradero.zgde.business.realname.RealNameMinorTips
import com.bradero.zgde.business.realname.RealNameTips
import com.bradero.zgde.entity.ShowRealName
import java.util.Calendar
import java.util.HashMap

/**
 * 实名认证逻辑
 */
object RealNameHelper {
    /**
     * Built lazily, so the repository is only fetched on the first queryNeedRealName call.
     */
    private val queryCase: RepoSubmitUseCase by lazy {
        RepoSubmitUseCase(AppRepository.Provider.getRepository())
    }

    /**
     * @param idNumber 身份证号
     * */
    fun adultCheck(idNumber: String, activity: NoBindActivity): Boolean {
        // An 18-digit ID holds the birthday at characters 6–13. A 15-digit ID holds a two-digit
        // year at 6–11, so "19" is put in front. Any other length falls back to a fixed birthday
        // string.
        val birthdayStr: String = when (idNumber.length) {
            18 -> {
                idNumber.substring(6, 14)
            }

            15 -> {
                val newString = "19" + idNumber.substring(6, 12)
                newString
            }

            else -> {
                val newString = "20000101"
                newString
            }
        }
        // This sets a side effect as well as a result. An unparsable birthday makes ageGreatThan18
        // return false, so the player is treated as a minor and ads are disabled.
        App.isAdEnabled = ageGreatThan18(birthdayStr)
        if (!App.isAdEnabled) {
            // A minor is let through only during hour 20 and only when RealNameTips.isPlayDay() is
            // true; every other case shows the tip and returns true.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 20) {
                //晚上20点到21点可以玩
                if (!RealNameTips.isPlayDay()) {
                    activity.navigateFragment(RealNameTips::class.java.name) {
                        RealNameTips(
                            tips = "亲爱的玩家：\n由于您是未成年，仅可在周五、周六、周日和法定节假日每日20时至21时进行游戏，敬请谅解！"
                        )
                    }
                    return true
                }
            } else {
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(
                        tips = "亲爱的玩家：\n由于您是未成年，仅可在周五、周六、周日和法定节假日每日20时至21时进行游戏，敬请谅解！"
                    )
                }
                return true
            }
        }
        // A false result means nothing was shown: either the player is an adult, or a minor is
        // inside the allowed window.
        return false
    }

    /**
     * 根据身份证判断年龄大小并弹出对应的提示框
     */
    fun ageCheck(idNumber: String, activity: NoBindActivity): Boolean {
        // Kept as a plain alias; the result and side effects are the same as adultCheck.
        return adultCheck(idNumber, activity)
    }

    fun ageGreatThan18(birthday: String): Boolean {
        if (birthday.length == 8) {
            try {
                // Non-digit text makes toInt throw, and the catch below turns that into a false
                // result.
                val year = birthday.substring(0, 4).toInt()
                val month = birthday.substring(4, 6).toInt()
                val day = birthday.substring(6).toInt()
                val dateBirth = Calendar.getInstance()
                // Calendar 的月份从 0 开始
                dateBirth.set(year, month - 1, day)
                val dateNow = Calendar.getInstance()
                dateNow.add(Calendar.YEAR, -18)
                // Today minus 18 years is compared against the birthday. A birthday on that exact
                // calendar day is not after it, so the player counts as an adult.
                return !dateNow.before(dateBirth)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun ageLessThanOrEquals8(birthday: String): Boolean {
        if (birthday.length == 8) {
            try {
                val year = birthday.substring(0, 4).toInt()
                val month = birthday.substring(4, 6).toInt()
                val day = birthday.substring(6).toInt()
                val dateBirth = Calendar.getInstance()
                // Calendar 的月份从 0 开始
                dateBirth.set(year, month - 1, day)
                val dateNow = Calendar.getInstance()
                dateNow.add(Calendar.YEAR, -8)
                // This is true when the birthday falls on or after the date eight years ago,
                // meaning the player is at most 8 years old.
                return !dateBirth.before(dateNow)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }


    /**
     * @param idNumber 身份证号
     * */
    fun childCheck(idNumber: String, activity: NoBindActivity): Boolean {
        return false
    }

    fun openRealname(activity: NoBindActivity) {
        activity.navigateFragment(RealNameMinorTips::class.java.name) {
            RealNameMinorTips()
        }
    }


    fun queryNeedRealName(activity: NoBindActivity) {
        // The request carries the product name and device identifiers copied from Common.headers;
        // a missing header is sent as null.
        val input: MutableMap<String, Any?> = HashMap()
        input["product"] = "zgde"
        input["os"] = Common.headers["os"]
        input["oaid"] = Common.headers["oaid"]
        input["ocpcDeviceId"] = Common.headers["deviceId"]
        input["mac"] = Common.headers["mac"]
        input["channel"] = Common.headers["channel"]
        input["version"] = Common.headers["appVersion"]
        input["androidId"] = Common.headers["androidId"]

        // The callback runs in the activity's lifecycleScope. A failure goes to
        // activity.handleFailure, and no tip is shown.
        queryCase(input, activity.lifecycleScope) {
            it.fold(
                { e -> activity.handleFailure(e) },
                { showRealName: ShowRealName ->
                    AdTracker.reportRealName()
                    // The order sets priority: a required real-name screen wins over the minor
                    // tip. adultSymbol is compared with false, so a null value never shows the
                    // tip.
                    if (showRealName.isShow) {
                        openRealname(activity)
                    } else if (showRealName.adultSymbol == false) {
                        activity.navigateFragment(RealNameTips::class.java.name) {
                            RealNameTips(
                                tips = "亲爱的玩家：\n由于您是未成年，仅可在周五、周六、周日和法定节假日每日20时至21时进行游戏，敬请谅解！"
                            )
                        }

                    } else if (showRealName.isChannelMatch) {
                        // The flag is written right after the finish screen is shown, so later
                        // replies skip that screen while the flag stays set.
                        if (!CoreMMKV.mmkv.decodeBool("isShowFinishRealName", false)) {
                            activity.navigateFragment(RealNameFinishTips::class.java.name) {
                                RealNameFinishTips()
                            }
                            CoreMMKV.mmkv.encode("isShowFinishRealName", true)
                        }
                    }
                }
            )
        }
    }
}
