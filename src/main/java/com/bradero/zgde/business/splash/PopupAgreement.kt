/*
 * Shows the privacy consent popup. It sets the header title, hides the close icon, makes the body
 * text scrollable, and builds one sentence in which three bracketed titles are clickable spans,
 * each opening a WebFragment. The user's choice goes to the optional callback: 0 for agreeing and
 * 1 for iv_disagree. The popup always removes itself before it reports.
 */
package com.bradero.zgde.business.splash

import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.extension.view.gone
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.databinding.PopupPrivacyAgreementBinding
import com.bradero.zgde.helper.UrlHelper

/**
 * The callback may be null, in which case a choice only removes the popup. JvmOverloads allows a
 * no-argument constructor.
 */
class PopupAgreement @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    BaseFragment<PopupPrivacyAgreementBinding>() {
    override val layoutId: Int
        get() = R.layout.__popup_privacy_agreement

    override fun onBackPressed(): Boolean = true

    override fun onInit() {
        binding.c.tvTitle.text = "个人信息保护指引"
        binding.c.ivClose.gone()
        binding.g.run {
            // ScrollingMovementMethod lets the text in g scroll by touch within its own bounds.
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        val urlTextColor = android.graphics.Color.parseColor("#DC1700") //链接 字体颜色
        val normalTextColor = android.graphics.Color.parseColor("#7C3C02")

        // SpanUtils styles the most recently appended segment, so each setForegroundColor, setBold
        // or setClickSpan applies to the text appended just before it. Passing false to
        // setClickSpan leaves the links without an underline, and create() writes the result into
        // h.
        SpanUtils.with(binding.h)
            .append("你可以通过阅读完整版")
            .setForegroundColor(normalTextColor)
            .append("《用户协议》").setBold().setClickSpan(urlTextColor, false) {
                // A tap that ClickUtils.isFastClick() flags returns without navigating. All three
                // links use the same guard.
                if (ClickUtils.isFastClick()) {
                    return@setClickSpan
                }

                navigateFragment(WebFragment::class.java.name, { createUserAgreementFragment() })
            }
            .append("和")
            .setForegroundColor(normalTextColor)
            .append("《隐私政策》").setBold()
            .setClickSpan(urlTextColor, false) {
                if (ClickUtils.isFastClick()) {
                    return@setClickSpan
                }

                navigateFragment(WebFragment::class.java.name, { createPrivacyPolicyFragment() })
            }
            .append("及")
            .setForegroundColor(normalTextColor)
            .append("《三方共享清单》").setBold()
            .setClickSpan(urlTextColor, false) {
                if (ClickUtils.isFastClick()) {
                    return@setClickSpan
                }

                navigateFragment(
                    WebFragment::class.java.name,
                    { createThirdPartyFragment() }
                )
            }.append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务")
            .setForegroundColor(normalTextColor)
            .create()

        binding.c.ivClose.setOnClickListener(this)

        binding.b.run {
            setOnClickListener(this@PopupAgreement)
            // Assigning instead of or-ing replaces every paint flag on b with the underline flag
            // alone.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        // a skips click() and goes straight to onAgreeClick, which reports 0 just like the
        // iv_agree branch.
        binding.a.setOnClickListener {
            onAgreeClick()
        }
    }

    private fun onAgreeClick() {
        remove()
        callback?.back(0)
    }

    /**
     * Each create* method builds a fresh WebFragment whose arguments carry remoteUrl, localUrl and
     * title. The three differ only in the UrlHelper pair and the title.
     */
    private fun createPrivacyPolicyFragment(): WebFragment {
        val webFragment = WebFragment()
        webFragment.arguments = Bundle().apply {
            putString("remoteUrl", UrlHelper.remotePrivacyUrl())
            putString("localUrl", UrlHelper.localPrivacyUrl())
            putString("title", "隐私政策")
        }
        return webFragment
    }

    private fun createUserAgreementFragment(): WebFragment {
        val webFragment = WebFragment()
        webFragment.arguments = Bundle().apply {
            putString("remoteUrl", UrlHelper.remoteAgreementUrl())
            putString("localUrl", UrlHelper.localAgreementUrl())
            putString("title", "用户协议")
        }
        return webFragment
    }

    private fun createThirdPartyFragment(): WebFragment {
        val webFragment = WebFragment()
        webFragment.arguments = Bundle().apply {
            putString("remoteUrl", UrlHelper.remoteThirdUrl())
            putString("localUrl", UrlHelper.localThirdUrl())
            putString("title", "三方共享清单")
        }
        return webFragment
    }

    /**
     * super.click runs first. Ids other than iv_agree and iv_disagree do nothing here.
     */
    override fun click(v: View) {
        super.click(v)

        when (v.id) {
            R.id.iv_agree -> {
                remove()
                callback?.back(0)
            }

            R.id.iv_disagree -> {
                remove()
                callback?.back(1)
            }
        }
    }

    companion object
}
