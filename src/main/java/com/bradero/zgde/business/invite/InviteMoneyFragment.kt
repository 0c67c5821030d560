/*
 * Builds an invite screen that shows accumulated income and current balance from the view model's
 * inviteData, and routes every control to one click handler. onInit sets the toolbar title,
 * registers the fragment as the click listener, including three share buttons found by id, and
 * starts observing. onResume requests invite data, the friend list and the share message, then
 * logs a page view. Clicks open the rules popup, share to WeChat, or push the withdraw, QR-code or
 * friends screens through navigateFragment with private factory functions.
 */
package com.bradero.zgde.business.invite

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.business.withdraw.WithdrawFragment
import com.bradero.zgde.databinding.FragmentInviteMoneyBinding
import com.bradero.zgde.entity.InviteDataModel
import com.bradero.zgde.helper.hit.HHit
import com.bradero.zgde.helper.share.HShare
import app.util.LogHelper
import app.util.TLogger
import app.util.AppUtils

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_invite_money

    override val vmType: Class<InviteMoneyViewModel> get() = InviteMoneyViewModel::class.java

    val yellowColor = Color.parseColor("#FFFFF1A1")
    /**
     * Read by updateIncomeSpans for the smaller label line under each amount.
     */
    val greyColor = Color.parseColor("#44464B")

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun onInit() {
        HHit.appPageView("邀请赚钱")
        // Captured by the observer lambda below.
        val binding = binding
        // setup top bar
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.toolbar.tvTitle.setText("邀请好友")
        binding.tvInvite.setOnClickListener(this)
        binding.tvInvite.setOnClickListener(this)
        // These buttons are fetched from the root view by id rather than through binding fields.
        // In click they all start the same WeChat share.
        binding.root.findViewById<View>(R.id.btn_get1).setOnClickListener(this)
        binding.root.findViewById<View>(R.id.btn_get2).setOnClickListener(this)
        binding.root.findViewById<View>(R.id.btn_get3).setOnClickListener(this)
        binding.tvRuler.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tvInviteCode.setOnClickListener(this)
        binding.tvMyFriends.setOnClickListener(this)

        binding.tvWechat.setOnClickListener(this)
        binding.tvQrcode.setOnClickListener(this)

        // Each emission rewrites both the total-income text and the balance text.
        viewModel.inviteData.observe(this@InviteMoneyFragment) { entity ->
            updateIncomeSpans(binding, this@InviteMoneyFragment, entity)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back, R.id.ivBack -> remove()
            R.id.tv_ruler -> {
                navigateFragment(PopupRuler::class.java.name, ::createPopupRuler)
            }
            // When the host is not a NoBindActivity, the as? cast gives null and no share happens.
            R.id.iv_invite, R.id.btn_get1, R.id.btn_get2, R.id.btn_get3, R.id.tv_wechat -> {
                (activity as? NoBindActivity)?.run { HShare.share(this, "wechat") }
            }
            R.id.iv_withdraw -> {
                navigateFragment(WithdrawFragment::class.java.name, ::createWithdrawFragment)
            }

            R.id.tv_qrcode -> {
                // The QR popup opens only once message holds a value, which is passed as shareUrl.
                viewModel.message.value?.let { shareUrl ->
                    navigateFragment(PopupQrCode::class.java.name, ::createPopupQrCode,
                        bundleOf("shareUrl" to shareUrl))
                }
            }
            R.id.tv_friends -> {
                // The friends screen receives prenticeDesc as its condition text, which may be
                // null.
                navigateFragment(FriendsFragment::class.java.name, ::createFriendsFragment,
                    bundleOf("validFriendCondition" to viewModel.prenticeDesc.value))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on each resume, then the page visit is logged to both loggers.
        viewModel.loadInviteData()
        viewModel.loadPrenticeList()
        viewModel.loadMessage()
        LogHelper.logDefault("邀请页===")
        TLogger.logPage("邀请页")
    }
}

private fun createFriendsFragment() = FriendsFragment()

private fun createWithdrawFragment() = WithdrawFragment()
private fun createPopupQrCode() = PopupQrCode()
/**
 * Used as a function reference by the rules-popup navigation.
 */
private fun createPopupRuler() = PopupRuler()
private fun updateIncomeSpans(
    binding: FragmentInviteMoneyBinding,
    fragment: InviteMoneyFragment,
    entity: InviteDataModel,
) {
    // 邀请收益
    val keyRed = Color.parseColor("#414A48")
    // The text spans two lines: the formatted amount with its currency unit at default style, then
    // a 14dp grey label. Only the label takes the size and colour, because SpanUtils styles the
    // last appended piece.
    SpanUtils.with(binding.tvTotalAmount)
        .append("${AppUtils.formatMoney(entity.income)}元")
        .append("\n累计总收益")
        .setFontSize(14, true)
        .setForegroundColor(fragment.greyColor)
        .create()
    // Follows the same layout, with entity.amount as the current balance instead of income.
    SpanUtils.with(binding.tvBalance)
        .append("${AppUtils.formatMoney(entity.amount)}元")
        .append("\n当前余额")
        .setFontSize(14, true)
        .setForegroundColor(fragment.greyColor)
        .create()

}
