/*
 * Builds an invite screen whose income and reward texts are rebuilt whenever the view model's
 * inviteData emits, and whose controls all feed one click handler. onInit moves the back icon
 * below the notch and status bar, registers the fragment as the listener for each control and
 * starts observing. onResume asks the view model to load the invite data, the friend list and the
 * share message each time the page becomes visible. Clicks copy the user id, share to WeChat
 * through the host activity, or open the withdraw, QR-code or friends screens by class name and a
 * factory function. Private top-level helpers build those fragments and format the spans.
 */
package com.bradero.zgde.business.invite

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.business.withdraw.WithdrawFragment
import com.bradero.zgde.databinding.FragmentInviteMoney2Binding
import com.bradero.zgde.entity.InviteDataModel
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.clip.HClipboard
import com.bradero.zgde.helper.hit.HHit
import com.bradero.zgde.helper.share.HShare
import app.util.AppUtils

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_invite_money_2

    override val vmType: Class<InviteMoneyViewModel> get() = InviteMoneyViewModel::class.java

    /**
     * Public so the top-level updateIncomeSpans can read it through the fragment reference.
     */
    val yellowColor = Color.parseColor("#FFFDEE00")
    val brownColor = Color.parseColor("#FF604338")

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onInit() {
        HHit.appPageView("邀请赚钱")
        // The observer lambda captures this local copy instead of reading the property again.
        val binding = binding
        // setup top bar
        activity?.let {
            binding.layoutTitle.ivBack.run {
                val params = layoutParams as? ConstraintLayout.LayoutParams
                // The top margin equals notch plus status-bar height, so the back icon is not
                // drawn under them.
                params?.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(it)
                layoutParams = params
            }
        }
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.layoutTitle.tvTitle.setText("邀请好友")
        binding.ivInvite.setOnClickListener(this)
        binding.ivWithdraw.setOnClickListener(this)
        binding.tvInviteCode.setOnClickListener(this)
        binding.tvFriendCount.setOnClickListener(this)
        binding.tvWechat.setOnClickListener(this)
        binding.tvQrcode.setOnClickListener(this)
        // The observer is bound to this fragment's lifecycle. Each emitted InviteDataModel redraws
        // every span and may also open the step popup.
        viewModel.inviteData.observe(this@InviteMoney2Fragment) { entity ->
            updateIncomeSpans(binding, this@InviteMoney2Fragment, entity)
        }
    }

    override fun click(v: View) {
        // The base handler runs first, then the id is matched.
        super.click(v)
        when (v.id) {
            // Either id closes this fragment through remove().
            R.id.iv_back, R.id.ivBack -> remove()
            R.id.tv_invite_code -> {
                // copy invite code
                HClipboard.copy(GlobalInstance.userId)
                Toast.show("已复制我的邀请码")
            }
            R.id.iv_invite, R.id.tv_wechat -> {
                // Sharing needs a NoBindActivity host. With any other host the tap does nothing.
                if (activity is NoBindActivity)
                    (activity as NoBindActivity).run { HShare.share(this, "wechat") }
            }
            R.id.iv_withdraw -> {
                navigateFragment(WithdrawFragment::class.java.name, ::createWithdrawFragment)
            }

            R.id.tv_qrcode -> {
                // While message is still null, for example before loadMessage has delivered a
                // value, the tap does nothing. Otherwise the value is passed as shareUrl.
                viewModel.message.value?.let { shareUrl ->
                    navigateFragment(PopupQrCode::class.java.name, ::createPopupQrCode,
                        bundleOf("shareUrl" to shareUrl))
                }
            }

            R.id.tv_friends -> {
                // If prenticeDesc has no value yet, the bundle entry is null.
                navigateFragment(FriendsFragment::class.java.name, ::createFriendsFragment,
                    bundleOf("validFriendCondition" to viewModel.prenticeDesc.value))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These loads run on every resume, so data is requested again after returning from
        // withdraw or another pushed screen.
        viewModel.loadInviteData()
        viewModel.loadPrenticeList()
        viewModel.loadMessage()
    }
}

/**
 * These factories are passed as function references, so navigateFragment can create the fragment
 * on demand.
 */
private fun createFriendsFragment() = FriendsFragment()
private fun createWithdrawFragment() = WithdrawFragment()
private fun createPopupQrCode() = PopupQrCode()

private fun createPopupStep() = PopupStep()

private fun updateIncomeSpans(
    binding: FragmentInviteMoney2Binding,
    fragment: InviteMoney2Fragment,
    entity: InviteDataModel,
) {
    // 邀请收益
    val keyRed = Color.parseColor("#FFEC4E28")
    // In SpanUtils, each setFontSize or setForegroundColor applies to the most recently appended
    // piece, and true means the size is in dp. Here the label stays plain, the amount is 26dp
    // yellow and the currency unit is 20dp yellow. When newCoopConf is null, the limits fall back
    // to the fixed defaults shown.
    SpanUtils.with(binding.tvTotalIncome)
        .append("邀请总收益：")
        .append(AppUtils.formatMoney(entity.income))
        .append("元")
        .create()

    // 第一个卡片
    SpanUtils.with(binding.tvMaxReward1)
        .append("最高得")
        .append(AppUtils.formatAmount(entity.newCoopConf?.firstLimit ?: 1880000))
        .setFontSize(26, true)
        .setForegroundColor(fragment.yellowColor)
        .append("元")
        .setFontSize(20, true)
        .setForegroundColor(fragment.yellowColor)
        .create()
    // 第二个卡片
    SpanUtils.with(binding.tvMaxReward2)
        .append("最高得")
        .append(AppUtils.formatAmount(entity.newCoopConf?.secondLimit ?: 1000000))
        .setFontSize(26, true)
        .setForegroundColor(fragment.yellowColor)
        .append("元")
        .setFontSize(20, true)
        .setForegroundColor(fragment.yellowColor)
        .create()

    //奖励任务
    if (entity.friendDiffReward > 0) {
        // This runs on every inviteData emission. Each update with a positive friendDiffReward
        // opens PopupStep again, passing the config, the condition and the reward amount.
        fragment.navigateFragment(PopupStep::class.java.name, ::createPopupStep,
            bundleOf(
                "stepReward" to entity.newCoopConf,
                "need" to entity.validCondition,
                "reward" to entity.friendDiffReward,
            ))
    }

}
