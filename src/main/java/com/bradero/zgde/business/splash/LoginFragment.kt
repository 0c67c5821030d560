/*
 * Login screen that ends by calling callback with 0 for a login or 1 for a guest skip, then
 * removing itself. onInit submits device info and registers with WXEntryActivity so WeChat
 * responses reach onResp. It also sets the button, checkbox and age-hint visibility from
 * GlobalInstance flags and builds the clickable agreement text. A login tap needs the checkbox
 * checked; otherwise the agreement panel is shown. Agreeing either skips login or starts WeChat
 * auth. onResp checks the auth state and asks the view model for an access key. The key arrives
 * through accessKeyLive, which triggers onAccessKey. loginInProgress is shared across these steps
 * so that only one login attempt runs at a time.
 */
package com.bradero.zgde.business.splash

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.meltezo.adsdkgroup.utils.Ui
import com.mivono.base.call.DCall
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interceptor.Common
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.dp2px
import com.blankj.utilcode.util.SpanUtils
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.databinding.FragmentLoginBinding
import com.bradero.zgde.entity.AccessKey
import com.bradero.zgde.entity.GameVoice
import com.bradero.zgde.entity.ShowRealName
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.UrlHelper
import com.bradero.zgde.helper.hit.SensorHit
import com.bradero.zgde.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.unity3d.player.bridge.NativeCallCocosBridge
import adsdk.AdTracker
import app.data.AppRepository
import app.usecase.RepoSubmitUseCase
import app.util.AppInstallChecker
import app.util.WxSupport
import app.util.AppUtils
import wechat.WxApiHolder
import environment.AdEnvironment

/**
 * callback is nullable; when it is null the page still removes itself, but nothing learns the
 * outcome.
 */
class LoginFragment @JvmOverloads constructor(
    private val callback: DCall<Int>? = null
) : VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    companion object {
        private const val ARGUMENT_IS_RE = "isReLogin"
    }

    // 是否正在登录
    private var loginInProgress = false

    /**
     * Read from the arguments under ARGUMENT_IS_RE and false when absent; when true, onInit also
     * calls viewModel.uploadDeviceInfo.
     */
    private var isReLogin = false

    // 使用 Lazy 代理来管理 UseCase
    private val useCaseLazy: Lazy<RepoSubmitUseCase> = lazy { createUseCase() }

    // -- Lifecycle --
    override val layoutId: Int get() = R.layout.fragment_login

    override val vmType: Class<SplashViewModel> get() = SplashViewModel::class.java

    override fun createViewModel(vmScope: Int): SplashViewModel {
        // The vmScope argument is ignored; 2 is always passed to the base implementation.
        val vm = super.createViewModel(2)
        return vm
    }

    override fun bindViewModel() {}

    override fun onBackPressed(): Boolean = true

    override fun onDestroyView() {
        // Undoes the WXEntryActivity.register call made in onInit.
        WXEntryActivity.unregister(this)
        super.onDestroyView()
    }

    override fun onInit() {
        AdTracker.reportWxPage()
        submitDeviceInfo()
        WXEntryActivity.register(this)

        isReLogin = arguments?.getBoolean(ARGUMENT_IS_RE) ?: false
        if (isReLogin) viewModel.uploadDeviceInfo()

        activity?.let { host ->
            val layoutParams = binding.tvLogin.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                // Pushes the login button below the notch and status bar. The margin is the
                // combined height of both plus 20 dp.
                topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(host) + 20.dp2px().toInt()
            }
            binding.tvLogin.layoutParams = layoutParams
        }

        val enableAdLogin = GlobalInstance.isInKsChannelList && App.isEnabled()
        // isOnline is true only outside the channel list, with shouldShowAdvert set and no mock
        // login. It selects the visitor button, shows the age hint and an unchecked checkbox.
        // Every other case gets the login background and the WeChat button.
        val isOnline = !GlobalInstance.isInKsChannelList && GlobalInstance.shouldShowAdvert && !GlobalInstance.isMockLogin()
        if (isOnline) {
            binding.tvLogin.setBackgroundResource(R.mipmap.btn_market_visitor)
            binding.ivAgeHint.visibility = View.VISIBLE
            binding.checkbox.visibility = View.VISIBLE
            binding.checkbox.isChecked = false
        } else {
            binding.ivBackground.setImageResource(R.mipmap.bg_login)
            binding.tvLogin.setBackgroundResource(R.mipmap.btn_wechat)
        }
        // The checks that follow only ever uncheck and show the checkbox. None of them checks it,
        // so any single matching condition leaves the user needing to agree first.
        if (GlobalInstance.shouldUncheckAgreement()) binding.checkbox.isChecked = false

        if (!enableAdLogin) {
            // Picks the first agreement entry whose channel is the device channel or "all" and for
            // which compareVersion("1.1.3", version) does not return -1. If no entry matches, the
            // checkbox is left as set above.
            val channelConf = GlobalInstance.commonConfig?.agreements?.firstOrNull {
                (it.channel == DeviceInfo.channel || it.channel == "all") && Helper.compareVersion("1.1.3", it.version) != -1
            }
            if (null != channelConf) {
                binding.checkbox.isChecked = false
                binding.checkbox.visibility = View.VISIBLE
            }
        } else {
            binding.checkbox.isChecked = false
            binding.checkbox.visibility = View.VISIBLE
        }

        if (GlobalInstance.isOfficialBuild && App.isEnabled()) {
            binding.checkbox.isChecked = false
            binding.checkbox.visibility = View.VISIBLE
        }

        if (App.isEnabled()) {
            binding.ivAgeHint.visibility = View.VISIBLE
        }

        setClickListeners()

        // 协议文案，两段书名号可点击
        val highlight = Color.parseColor("#FFDC00")
        // Each style call applies to the segment appended just before it. Both bracketed titles
        // are clickable, and their handlers drop fast repeat clicks through isFastClick.
        SpanUtils.with(binding.tvAgreementPrivacy)
            .append("登录代表同意")
            .append("《用户协议》").setForegroundColor(highlight).setBold()
            .setClickSpan(highlight, false) { onAgreementClick(it) }
            .append("和").setForegroundColor(Color.WHITE)
            .append("《隐私政策》").setForegroundColor(highlight).setBold()
            .setClickSpan(highlight, false) { onPrivacyClick(it) }
            .create()

        // accessKeyLive is filled after fetchAccessKeyByAuthCode in onResp. The observer is tied
        // to this fragment's lifecycle.
        viewModel.accessKeyLive.observe(this) { onAccessKey(it) }
    }

    // 设置所有的基本点击监听器
    private fun setClickListeners() {
        binding.run {
            tvLogin.setOnClickListener(this@LoginFragment)
            tvSkip.setOnClickListener(this@LoginFragment)
            panel.ivClose.setOnClickListener(this@LoginFragment)
            tvAgree.setOnClickListener(this@LoginFragment)
            tvAgreementLabel.setOnClickListener(this@LoginFragment)
            tvPrivacy.setOnClickListener(this@LoginFragment)
            checkboxHotspot.setOnClickListener(this@LoginFragment)
        }
        // INVISIBLE rather than GONE keeps the skip button's space in the layout.
        binding.tvSkip.visibility = if (AdEnvironment.isEnabled) View.VISIBLE else View.INVISIBLE
        if (GlobalInstance.isTestEnv) binding.ivAgeHint.visibility = View.VISIBLE
    }

    override fun click(view: View) {
        super.click(view)
        when (view.id) {
            R.id.checkbox_hotspot -> binding.checkbox.isChecked = !binding.checkbox.isChecked
            R.id.iv_close -> binding.panel.root.visibility = View.INVISIBLE
            R.id.iv_agree -> {
                onAgreeClick()
                binding.checkbox.isChecked = true
                binding.panel.root.visibility = View.INVISIBLE
            }
            // With the checkbox unchecked, the panel opens instead. Its agree button runs
            // onAgreeClick, checks the box and hides the panel.
            R.id.tv_login -> {
                if (binding.checkbox.isChecked) {
                    onAgreeClick()
                } else {
                    binding.panel.root.visibility = View.VISIBLE
                }
            }
            R.id.tv_skip -> skipLogin()
            R.id.tv_privacy -> openPrivacyPolicy()
            R.id.tv_agreement -> openUserAgreement()
        }
    }

    private fun onAgreementClick(view: View) {
        if (ClickUtils.isFastClick()) return
        openUserAgreement()
    }

    private fun onPrivacyClick(view: View) {
        if (ClickUtils.isFastClick()) return
        openPrivacyPolicy()
    }

    /**
     * The condition matches isOnline from onInit without the mock-login check. In that case
     * agreeing reports guest mode (1) instead of starting WeChat login.
     */
    private fun onAgreeClick() {
        // 不在渠道列表且 shouldShowAdvert 时直接跳过登录，否则走微信登录
        if (!GlobalInstance.isInKsChannelList && GlobalInstance.shouldShowAdvert) {
            skipLogin()
        } else {
            onLoginClick()
        }
    }

    private fun createUseCase(): RepoSubmitUseCase = RepoSubmitUseCase(AppRepository.Holder.repository)

    private fun showLoading() {
        binding.loading.load.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.load.visibility = View.INVISIBLE
    }

    // --- Business Logic ---

    private fun onLoginClick() {
        // Blocks repeat taps. The flag is cleared in onResp, when the mock timer finishes, after
        // the 8-second delay, and when no WeChat is detected.
        if (loginInProgress) return

        showLoading()
        loginInProgress = true

        // 直接调用微信登录流程
        if (WxSupport.isSupported()) startWechatLogin()
        else {
            // A result of 0 is treated as WeChat not installed. Any other value is reported under
            // "WxCheck" and login goes ahead.
            val type = AppInstallChecker.detectWechatVersion(requireContext())
            if (type != 0) {
                SensorHit.hit("WxCheck").put("extend1", type).send()
                startWechatLogin()
            } else {
                Toast.show("未安装微信")
                SensorHit.hit("WxCheck").put("extend1", type).send()
                loginInProgress = false
            }
        }
    }


    private fun startWechatLogin() {
        if (GlobalInstance.isMockLogin()) {
            // Mock login waits one second, then takes the success path: it clears the flag, hides
            // loading, reports 0, removes the page and sends GameVoice(true) to "gameVoiceToggle".
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    loginInProgress = false
                    hideLoading()

                    // 登录成功 callback(0).
                    callback?.back(0)
                    remove()

                    NativeCallCocosBridge.CallbackFunction("gameVoiceToggle").callback(GameVoice(true))
                }

            }.start()
        } else {
            // The real result comes back later through onResp. The delayed reset only clears
            // loginInProgress so the button works again, and it leaves the loading view as it is.
            WxApiHolder.register(context)
            // 8 秒后重置登录状态
            AppUtils.runDelayed(lifecycleScope, 8000L) { loginInProgress = false }
        }
    }

    private fun openUserAgreement() {
        // Both document pages open a WebFragment with remoteUrl, localUrl and title arguments.
        // Only the UrlHelper sources and the title differ between them.
        navigateFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remoteAgreementUrl())
                    putString("localUrl", UrlHelper.localAgreementUrl())
                    putString("title", "用户协议")
                }
            }
        }
    }

    private fun openPrivacyPolicy() {
        navigateFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlHelper.remotePrivacyUrl())
                    putString("localUrl", UrlHelper.localPrivacyUrl())
                    putString("title", "隐私政策")
                }
            }
        }
    }

    private fun skipLogin() {
        // 游客模式 callback(1).
        callback?.back(1)
        remove()
    }

    /** 提交设备信息 */
    private fun submitDeviceInfo() {
        // Values are read from Common.headers. A missing header key is stored as null, which the
        // Any? map allows. The use case runs in lifecycleScope and hands its Either result to
        // onRealnameUserInfoResult.
        getUseCase().invoke(
            HashMap<String, Any?>().apply {
                put("product", "zgde")
                put("os", Common.headers["os"])
                put("oaid", Common.headers["oaid"])
                put("ocpcDeviceId", Common.headers["deviceId"])
                put("mac", Common.headers["mac"])
                put("channel", Common.headers["channel"])
                put("version", Common.headers["appVersion"])
                put("androidId", Common.headers["androidId"])
            },
            lifecycleScope
        ) { onRealnameUserInfoResult(it) }
    }

    private fun getUseCase(): RepoSubmitUseCase = useCaseLazy.value

    private fun onRealnameUserInfoResult(result: Either<Exception, ShowRealName>) {
        // Failures are ignored, and successes only affect the age hint.
        result.fold({ e ->
            onRealnameUserInfoError(e)
        }, { r ->
            onRealnameUserInfoSuccess(r)
            r
        })
    }

    private fun onRealnameUserInfoError(e: Exception) {
        // Do nothing
    }

    private fun onRealnameUserInfoSuccess(r: ShowRealName): ShowRealName {
        // The age hint is shown when isShow is true, adultSymbol is exactly false (null does not
        // count) or isChannelMatch is true. Nothing here ever hides it.
        if (r.isShow) {
            Ui.show(binding.ivAgeHint)
        } else if (r.adultSymbol == false) {
            Ui.show(binding.ivAgeHint)
        } else if (r.isChannelMatch) {
            Ui.show(binding.ivAgeHint)
        }
        return r
    }

    private fun onAccessKey(it: AccessKey) {
        // This is the same success outcome as the mock path, reached once the view model publishes
        // an access key.
        callback?.back(0)
        remove()
    }

    // -- WxApi Implement --

    override fun onReq(request: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // The flag is cleared for every response type. Loading is hidden only for SendAuth
        // responses.
        loginInProgress = false
        when (baseResp) {
            is SendAuth.Resp -> {
                hideLoading()
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The code is exchanged only when the response state equals
                        // WxApiHolder.authState(). An ERR_OK with any other state is silently
                        // dropped, and loading stays hidden.
                        if (WxApiHolder.authState() == baseResp.state)
                            viewModel.fetchAccessKeyByAuthCode(baseResp.code)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Toast.show("取消登录")
                    }
                    else -> Toast.show("登录失败")
                }
            }
        }
    }
}
