/*
 * Shows the about page. On init it logs a page view, sets the title and the version text, and
 * builds the agreement line from styled spans. Tapping either highlighted span opens a WebFragment
 * that carries a remote URL, a local URL and a title. Taps that come too fast after the last one
 * are skipped first. The back and close ids both leave through onBackPressed.
 */
package com.bradero.zgde.business.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.databinding.FragmentAboutBinding
import com.bradero.zgde.helper.UrlHelper
import com.bradero.zgde.helper.hit.HHit

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.iv_close -> {
                onBackPressed()
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_about
    }

    override fun onInit() {
        HHit.appPageView("关于")

        with(binding) {
            includeTitleBar.tvTitle.text = getString(R.string.str_about)
            // The fragment is the listener, so this tap arrives in click() and pops the page.
            includeTitleBar.ivClose.setOnClickListener(this@AboutFragment)

            // The version is a fixed literal, so it changes only when this line is edited.
            tvVersion.text = "当前版本:1.1.3"

            val colorHighlight = Color.parseColor("#FFFF5246")
            val colorNormal = Color.parseColor("#FF333333")

            // Segments are appended in order, and create() applies them to tvAgreement. For
            // example, "《用户协议》和《隐私政策》" has two bold, clickable red parts and a plain grey "和". The
            // false argument keeps the click spans from being underlined.
            SpanUtils
                .with(tvAgreement).apply {
                    // 用户协议
                    append("《用户协议》").setForegroundColor(colorHighlight).setBold()
                        .setClickSpan(colorHighlight, false) {
                            goUserAgreementPage()
                        }

                    append("和").setForegroundColor(colorNormal)

                    append("《隐私政策》").setForegroundColor(colorHighlight).setBold()
                        .setClickSpan(colorHighlight, false) {
                            goPrivacyPolicyPage()
                        }

                }.create()
        }
    }


    private fun goUserAgreementPage() {
        // Ignore repeated taps in quick succession
        if (ClickUtils.isFastClick()) {
            return
        }
        // navigateFragment receives the class name and a lambda that builds the fragment, with its
        // arguments bundle set before it is returned.
        navigateFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                val bundle = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remoteAgreementUrl())
                    putString("localUrl", UrlHelper.localAgreementUrl())
                    putString("title", "用户协议")
                }
                arguments = bundle
            }
        })
    }

    private fun goPrivacyPolicyPage() {
        // Ignore repeated taps in quick succession
        if (ClickUtils.isFastClick()) {
            return
        }
        // Same flow as goUserAgreementPage, using the privacy URLs and title instead.
        navigateFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                val bundle = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remotePrivacyUrl())
                    putString("localUrl", UrlHelper.localPrivacyUrl())
                    putString("title", "隐私政策")
                }

                arguments = bundle
            }
        })
    }

}
