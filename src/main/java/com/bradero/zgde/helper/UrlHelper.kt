/*
 * Builds the addresses of the privacy, agreement and third-party pages, either as bundled asset
 * pages or as remote ones. Local pages and the remote third page get the request headers as query
 * parameters. Remote privacy and agreement addresses are picked by vendor flags and returned
 * without them.
 */
package com.bradero.zgde.helper

import com.mivono.data_core.interceptor.Common
import com.bradero.zgde.global.GlobalInstance

object UrlHelper {
    /**
     * Each remote privacy or agreement address is this prefix plus a suffix such as
     * "-privacy.html".
     */
    private const val PRIURL = "https://static.example/app/privacy/zgde/zgde"
    private val PRIVACY = "$PRIURL-privacy.html"
    private val PRIVACY_HUAWEI = "$PRIURL-huawei-privacy.html"
    private val PRIVACY_HONOR = "$PRIURL-honor-privacy.html"
    private val PRIVACY_VIVO = "$PRIURL-vivo-privacy.html"
    private val PRIVACY_XIAOMI = "$PRIURL-xiaomi-privacy.html"
    private val PRIVACY_OPPO = "$PRIURL-oppo-privacy.html"

    private val AGREEMENT = "$PRIURL-agreement.html"
    private val AGREEMENT_HUAWEI = "$PRIURL-huawei-agreement.html"
    private val AGREEMENT_HONOR = "$PRIURL-honor-agreement.html"
    private val AGREEMENT_VIVO = "$PRIURL-vivo-agreement.html"
    private val AGREEMENT_XIAOMI = "$PRIURL-xiaomi-agreement.html"
    private val AGREEMENT_OPPO = "$PRIURL-oppo-agreement.html"

    /**
     * Appends "?", then "key=value&" for each header, and cuts the last character. For example,
     * headers {a=1, b=2} turn "x" into "x?a=1&b=2". With no headers, the cut removes the "?", and
     * the url comes back unchanged. Keys and values are not URL-encoded here.
     */
    fun applyDefaultParams(url: String): String {
        var originUrl = "$url?"
        val paramsSet = Common.headers.entries
        for ((key, value) in paramsSet) {
            originUrl += "$key=$value&"
        }
        return originUrl.substring(0, originUrl.length - 1)
    }

    /**
     * This joins with "&", so the url must already carry a query.
     */
    fun applyUserId(url: String): String {
        return url + "&userId=" + GlobalInstance.userId
    }

    fun localPrivacyUrl(): String {
        return applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "privacy.html")
    }

    fun localAgreementUrl(): String {
        return applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "agreement.html")
    }

    fun remotePrivacyUrl(): String {
        // The first true vendor flag wins, in this order. All five flags in GlobalInstance return
        // false, so PRIVACY is returned.
        return when {
            GlobalInstance.isHuawei -> {
                PRIVACY_HUAWEI
            }
            GlobalInstance.isHonor -> {
                PRIVACY_HONOR
            }
            GlobalInstance.isVivo -> {
                PRIVACY_VIVO
            }
            GlobalInstance.isXiaomi -> {
                PRIVACY_XIAOMI
            }
            GlobalInstance.isOppo -> {
                PRIVACY_OPPO
            }
            else -> {
                PRIVACY
            }
        }
    }

    fun remoteAgreementUrl(): String {
        return when {
            GlobalInstance.isHuawei -> {
                AGREEMENT_HUAWEI
            }
            GlobalInstance.isHonor -> {
                AGREEMENT_HONOR
            }
            GlobalInstance.isVivo -> {
                AGREEMENT_VIVO
            }
            GlobalInstance.isXiaomi -> {
                AGREEMENT_XIAOMI
            }
            GlobalInstance.isOppo -> {
                AGREEMENT_OPPO
            }
            else -> {
                AGREEMENT
            }
        }
    }

    fun localThirdUrl(): String {
        return applyDefaultParams(RetrofitHelper.BASE_URL + "third.html")
    }

    /**
     * Unlike the other remote pages, this one also gets the header parameters.
     */
    fun remoteThirdUrl(): String {
        return applyDefaultParams(RetrofitHelper.URL_AGREE_PRIVACY + "thirdPage.html")
    }
}
