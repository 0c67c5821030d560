/*
 * Shows a consent page whose text links open MarketWebFragment for three documents. After removing
 * itself, it reports the user's choice through callback: 0 for agree, 1 for disagree and 2 for the
 * cancel image. Back presses are swallowed, so the page can only be left through one of those
 * three actions. The three link handlers share the same shape and differ only in the UrlHelper
 * addresses and the title.
 */
package com.bradero.zgde.business.market

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.databinding.MarketPrivacyAgreementBinding
import com.bradero.zgde.helper.UrlHelper

class MarketAgreement(val callback: DCall<Int>? = null) :
    BaseFragment<MarketPrivacyAgreementBinding>() {
    override fun onInit() {
        // Lets the long text in text2 scroll inside its own bounds.
        binding.text2.movementMethod = ScrollingMovementMethod.getInstance()
        // Each bold title gets a click span in the link color with underline turned off, and the
        // plain runs between the titles get the dark text color; create() applies the finished
        // text to text3.
        SpanUtils.with(binding.text3).append("你可以通过阅读完整版")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .append("《用户协议》")
                .setBold()
                .setClickSpan(Color.parseColor("#FFE04F41"), false) {
                    onAgreementClicked()
                }
                .append("和")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .append("《隐私政策》")
                .setBold()
                .setClickSpan(Color.parseColor("#FFE04F41"), false) {
                    onPrivacyClicked()
                }
                .append("及")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .append("《三方共享清单》")
                .setBold()
                .setClickSpan(Color.parseColor("#FFE04F41"), false) {
                    onThirdPartyClicked()
                }
                .append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .create()
        // These two images route their taps to click(v) below, which acts only on the iv_agree and
        // iv_disagree ids.
        binding.image2.setOnClickListener(this)
        binding.image3.setOnClickListener(this)
        binding.image1.setOnClickListener {
            onCancelClicked()
        }
    }

    private fun onCancelClicked() {
        remove()
        // Cancel reports 2, apart from agree (0) and disagree (1).
        callback?.back(2)
    }


    override fun onBackPressed(): Boolean {
        // Returning true tells MarketActivity the press is handled, so back cannot dismiss the
        // consent page.
        return true
    }

    private fun onAgreementClicked() {
        // When ClickUtils.isFastClick reports a fast repeat, the tap is ignored and no page is
        // pushed.
        if (ClickUtils.isFastClick())
            return
        navigateFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remoteAgreementUrl())
                    putString("localUrl", UrlHelper.localAgreementUrl())
                    putString(
                        "title",
                        "用户协议"
                    )
                }
            }
        }
    }

    private fun onPrivacyClicked() {
        if (ClickUtils.isFastClick())
            return
        navigateFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remotePrivacyUrl())
                    putString("localUrl", UrlHelper.localPrivacyUrl())
                    putString(
                        "title",
                        "隐私政策"
                    )
                }
            }
        }
    }

    private fun onThirdPartyClicked() {
        if (ClickUtils.isFastClick())
            return
        navigateFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    // Like the other two pages: the remote list, and the local one as the fallback.
                    putString("remoteUrl", UrlHelper.remoteThirdUrl())
                    putString("localUrl", UrlHelper.localThirdUrl())
                    putString(
                        "title",
                        "三方共享清单"
                    )
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.__market_privacy_agreement

    override fun click(v: View) {
        // super.click runs first for every view. A matching id then removes the page before the
        // result reaches the callback, and other ids fire no callback.
        super.click(v)
        if (v.id == R.id.iv_agree) {
            remove()
            callback?.back(0)
        } else if (v.id == R.id.iv_disagree) {
            remove()
            callback?.back(1)
        }
    }
}
