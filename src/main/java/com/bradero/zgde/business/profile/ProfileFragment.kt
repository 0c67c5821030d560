/*
 * Shows the profile screen and handles its actions. onInit adjusts the layout, hides the invite,
 * drama and service entries under global flags, restores three switches from the key-value store,
 * and binds every tappable view to click. The voice and vibration switches both save their state
 * and send it through named game-bridge callbacks, wrapped in GameVoice. The view model supplies
 * the user data and is asked to refetch it on every resume. The QQ group number it publishes is
 * kept in officialQq, which the copy and unregister actions use later.
 */
package com.bradero.zgde.business.profile

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.share.CoreMMKV
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.business.invite.FillCodeFragment
import com.bradero.zgde.business.splash.LoginFragment
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.databinding.FragmentProfileBinding
import com.bradero.zgde.entity.GameVoice
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.EvenPageBus
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.UrlHelper
import com.bradero.zgde.helper.clip.HClipboard
import com.bradero.zgde.helper.hit.HHit
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.EventHandler
import com.unity3d.player.bridge.NativeCallCocosBridge

class ProfileFragment : VMFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Each callback is built on first use and then reused; it targets a fixed bridge function name
     * from the companion factories.
     */
    private val voiceToggleCallback by lazy { createVoiceToggleCallback() }
    private val vibrateToggleCallback by lazy { createVibrateToggleCallback() }

    private var personalizedEnabled: Boolean? = false
    /**
     * Stays empty until qqCodeLive emits, so copying it or passing it on before then uses the
     * empty string.
     */
    private var officialQq = ""

    /**
     * 绑定ViewModel
     */
    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }


    override val layoutId: Int get() = R.layout.fragment_profile

    /**
     * 返回ViewModel类型
     * @return Class<*>
     */
    override val vmType: Class<ProfileViewModel> get() {
        return ProfileViewModel::class.java
    }

    /**
     * 初始化数据
     */
    override fun onInit() {
        val b = binding
        HHit.appPageView("我的")


        // getDimension gives a density-scaled pixel Float, and toInt drops the fraction, so
        // 1890.75 becomes 1890.
        val h = b.panel.ivBg.resources.getDimension(R.dimen.dp_630).toInt()
        b.panel.ivBg.apply {
            layoutParams.height = h
            // The height is changed on the existing layoutParams object, so requestLayout is what
            // makes the view measure again with it.
            requestLayout()
        }

        // Both conditions must hold, and then the drama entry, the invite-code copy, the fill-code
        // entry and the invite entry are all hidden.
        if (GlobalInstance.isOppo && App.isAgreed()) {
            b.ivDramaBg.visibility = View.GONE
            b.ivDrama.visibility = View.GONE
            b.ivCopy.visibility = View.GONE
            b.tvFillCode.visibility = View.GONE
            b.ivInviteBg.visibility = View.GONE
            b.ivInvite.visibility = View.GONE
        }

        b.panel.tvTitle.text = getString(R.string.title_profile)
        // Assigning instead of adding to the flags leaves each of these paints with the underline
        // flag alone.
        b.tvAbout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        b.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        b.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        b.tvUnregistered.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        b.tvLogout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        b.tvCheckVersion.paint.flags = Paint.UNDERLINE_TEXT_FLAG


        // Checked separately from the block above and overlaps it on the invite views. Only this
        // block hides tvService, and only the block above hides the copy and drama views.
        if (GlobalInstance.shouldShowAdvert) {
            b.tvFillCode.visibility = View.GONE
            b.ivInvite.visibility = View.GONE
            b.ivInviteBg.visibility = View.GONE
            b.tvService.visibility = View.GONE
        }

        // 初始化个性化推荐开关状态
        b.switchRecommend.setOnCheckedChangeListener { isChecked ->
            savePersonalizedRecommend(isChecked)
        }
        // The listener is attached before the stored value is applied, so restoring it may reach
        // savePersonalizedRecommend, which would write the same value back.
        b.switchRecommend.isChecked = CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true)


        // 初始化音效开关状态
        b.switchVoice.isChecked = CoreMMKV.mmkv.decodeBool("gameVoice", true)
        // The saved state is applied before this listener exists, so restoring it sends nothing to
        // the game bridge; only later toggles do.
        b.switchVoice.setOnCheckedChangeListener { isChecked ->
            onGameVoiceChanged(isChecked)
        }

        // 初始化震动开关状态
        b.switchVibrate.isChecked = CoreMMKV.mmkv.decodeBool("gameVibrate", true)
        b.switchVibrate.setOnCheckedChangeListener { isChecked ->
            onGameVibrateChanged(isChecked)
        }

        bindClickListeners()

        // 观察viewModel.qqCodeLive 更新 b.tvQQGroup.text
        with(b.tvQQGroup) {
            // The fragment is the lifecycle owner, so updates arrive only while it is at least
            // started. Each emission updates both the label and officialQq.
            viewModel.qqCodeLive.observe(this@ProfileFragment) {
                text = "官方QQ群：$it"
                officialQq = it
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the user data shown is fetched again whenever
        // the screen comes back to the front.
        viewModel.fetchUserInfo()
    }


    private fun savePersonalizedRecommend(enabled: Boolean) {
        CoreMMKV.mmkv.encode("openPersonalizedRecommend", enabled)
    }

    private fun onGameVoiceChanged(enabled: Boolean) {
        CoreMMKV.mmkv.encode("gameVoice", enabled)
        voiceToggleCallback.callback(GameVoice(enabled))
    }

    private fun onGameVibrateChanged(enabled: Boolean) {
        CoreMMKV.mmkv.encode("gameVibrate", enabled)
        // Vibration also uses the GameVoice wrapper, so the bridge gets the same payload type from
        // both switches.
        vibrateToggleCallback.callback(GameVoice(enabled))
    }


    /**
     * The base handler runs first, then the view id picks the action. Ids that are not listed here
     * do nothing.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close, R.id.ivBack -> {
                onBackPressed()
                // Sends the saved voice flag, or true if it was never saved, not the live switch
                // state. This happens after the back navigation call.
                NativeCallCocosBridge.CallbackFunction("navigateProfileClose")
                    .callback(GameVoice(CoreMMKV.mmkv.decodeBool("gameVoice", true)))
            }
            R.id.iv_copy -> {
                HClipboard.copy(GlobalInstance.userId)
                Toast.show("已复制我的邀请码")
            }

            R.id.iv_avatar, R.id.tv_nickname -> {
                // Login opens only when GlobalInstance.isWxBindRequired is true; otherwise the tap
                // does nothing.
                if (GlobalInstance.isWxBindRequired) {
                    navigateFragment(LoginFragment::class.java.name, { LoginFragment() })
                }
            }
            R.id.iv_invite, R.id.iv_invite_bg -> {
                EvenPageBus.goInviteMoneyFragment(this)
            }
            R.id.iv_drama, R.id.iv_drama_bg -> {}
            R.id.tv_fill_code -> {
                navigateFragment(FillCodeFragment::class.java.name, { FillCodeFragment() })
            }
            R.id.tv_service -> {
                (activity as? NoBindActivity)?.let { Helper.startChat(it) }
            }
            R.id.tv_agreement -> {
                HHit.appClick("设置", "用户协议")
                // WebFragment gets a remote URL, a local URL and a title through its arguments
                // bundle.
                navigateFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlHelper.remoteAgreementUrl())
                            putString("localUrl", UrlHelper.localAgreementUrl())
                            putString("title", "用户协议")
                        }
                    }
                })
            }
            R.id.tv_privacy -> {
                HHit.appClick("设置", "隐私政策")
                navigateFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlHelper.remotePrivacyUrl())
                            putString("localUrl", UrlHelper.localPrivacyUrl())
                            putString("title", "隐私政策")
                        }
                    }
                })
            }
            R.id.tv_unregistered -> {
                HHit.appClick("设置", "注销账号")
                // officialQq is read at the time of the tap, so it is empty if the group number
                // has not arrived yet.
                navigateFragment(UnregisteredFragment::class.java.name, { UnregisteredFragment(officialQq) })
            }
            R.id.tv_about -> {
                HHit.appClick("设置", "关于")
                navigateFragment(AboutFragment::class.java.name, { AboutFragment() })
            }
            R.id.tv_QQ_group, R.id.tv_helper -> {
                HHit.appClick("设置", "联系我们")
                // The text copied is the number last sent by qqCodeLive, or empty before the first
                // emission.
                HClipboard.copy(officialQq)
                Toast.show("复制成功，快去加群吧~")
            }
            // Logout and the version check only run when the host activity is an AppActivity. With
            // any other host, the as? cast yields null and nothing happens.
            R.id.tv_logout -> {
                HHit.appClick("设置", "退出登录")
                (activity as? AppActivity)?.let { EventHandler.logout(it) }
            }
            R.id.tv_check_version -> {
                (activity as? AppActivity)?.checkVersion(true)
            }

        }
    }

    /**
     * Only views registered here can reach click. An id listed in click does nothing if its view
     * is not in this list.
     */
    private fun bindClickListeners() = with(binding) {
        ivAvatar.setOnClickListener(this@ProfileFragment)
        tvNickname.setOnClickListener(this@ProfileFragment)
        ivCopy.setOnClickListener(this@ProfileFragment)
        ivInviteBg.setOnClickListener(this@ProfileFragment)
        ivInvite.setOnClickListener(this@ProfileFragment)
        tvFillCode.setOnClickListener(this@ProfileFragment)
        tvFillCode.setOnClickListener(this@ProfileFragment)
        tvPrivacy.setOnClickListener(this@ProfileFragment)
        tvAgreement.setOnClickListener(this@ProfileFragment)
        tvUnregistered.setOnClickListener(this@ProfileFragment)
        tvAbout.setOnClickListener(this@ProfileFragment)
        tvHelper.setOnClickListener(this@ProfileFragment)
        tvService.setOnClickListener(this@ProfileFragment)
        tvCheckVersion.setOnClickListener(this@ProfileFragment)
        tvLogout.setOnClickListener(this@ProfileFragment)
        panel.ivClose.setOnClickListener(this@ProfileFragment)
        tvQQGroup.setOnClickListener(this@ProfileFragment)
        ivDrama.setOnClickListener(this@ProfileFragment)
        ivDramaBg.setOnClickListener(this@ProfileFragment)
    }

    /**
     * Each factory call creates a new callback bound to a fixed bridge function name; the lazy
     * fields call each factory once.
     */
    companion object {
        private fun createVoiceToggleCallback() = NativeCallCocosBridge.CallbackFunction("gameVoiceToggle")
        private fun createVibrateToggleCallback() = NativeCallCocosBridge.CallbackFunction("gameVibrateToggle")
    }
}
