/*
 * Account deregistration screen. Tapping the unregister view runs UnregisterUseCase in
 * lifecycleScope and folds its result into handleFailure or onUnregisterSuccess. On success it
 * logs the user out, shows a toast and, after 1000 ms, ends every app task and kills the process.
 * Failures are mapped to user feedback by exception type, and a 401 is handed to the host
 * activity's token-expired handling. Two double-tap listeners share lastClickTime to open a hidden
 * fragment.
 */
package com.bradero.zgde.business.profile

import android.app.ActivityManager
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.views.OnDoubleClickListener
import com.mivono.extension.toastShort
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentUnregisteredBinding
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.hit.HHit
import app.data.UserRepository
import app.usecase.UnregisterUseCase
import app.util.AppUtils.runDelayed
import java.net.HttpURLConnection

class UnregisteredFragment @JvmOverloads constructor(var qqGroup: String? = null) :
    BaseFragment<FragmentUnregisteredBinding>() {

    /**
     * Built lazily, so the repository lookup happens only on the first unregister tap.
     */
    val presenter by lazy {
        UnregisterUseCase(UserRepository.UserRepositoryProvider.getRepository())
    }
    /**
     * Time in milliseconds of the last double-tap on the first egg view. The initial 0 makes the
     * elapsed-time check fail, so double-tapping the second view alone never opens the egg.
     */
    var lastClickTime: Long = 0


    private fun handleFailure(failure: Exception) {
        when (failure) {
            is NetworkException -> {
                Toast.show(failure.message)
            }

            is ServerException -> {
                Toast.show(failure.message)
            }

            is ClientException -> {
                // Only 401 goes to token-expiry handling; other client codes, such as 403, show
                // the server message.
                if (failure.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handleTokenExpired()
                } else {
                    Toast.show(failure.message)
                }
            }

            else -> {
                // Fallback toast for any exception type not matched above.
                Toast.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5~~~")
            }
        }
    }


    /**
     * If the host activity is not a NoBindActivity, as? yields null and nothing happens.
     */
    private fun handleTokenExpired() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }

    /**
     * killProcess must come last, because nothing after it runs.
     */
    private fun exitApp() {
        // Finish and remove every task of this app
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appTask in activityManager.appTasks) {
            appTask.finishAndRemoveTask()
        }

        // Kill the app's background processes
        activityManager.killBackgroundProcesses(context?.packageName)

        // Finally terminate the current process
        android.os.Process.killProcess(android.os.Process.myPid())
    }


    override fun onInit() {
        binding.let {
            it.titleBar.tvTitle.text = getString(R.string.str_unregistered)
            HHit.appPageView("\u6ce8\u9500\u8d26\u53f7")
            it.tvTitle.movementMethod = ScrollingMovementMethod.getInstance()
            // The fragment is the listener, so these taps arrive in click().
            it.titleBar.ivClose.setOnClickListener(this)
            it.ivUnregistered.setOnClickListener(this)

            setupEasterEggs(binding.eggView1, binding.eggView2)
        }
    }

    /**
     * Easter egg: double-tap the first view, then double-tap the second one within 3 seconds
     * to open [EasterAggFragment].
     */
    fun setupEasterEggs(iconView: View, textView: View) {
        iconView.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Remember when the first view was double-tapped
                lastClickTime = System.currentTimeMillis()
            }
        }))

        textView.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Example: first view double-tapped at 10000 ms; a second-view double-tap at 12500
                // gives 2500 < 3000 and opens the egg, but one at 13000 gives 3000 and does
                // nothing.
                if (System.currentTimeMillis() - lastClickTime < 3000) {
                    navigateFragment(EasterAggFragment::class.java.name, {
                        EasterAggFragment()
                    })
                }
            }
        }))
    }

    override val layoutId: Int get() {
        return R.layout.fragment_unregistered
    }


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            // Back and close both just go back.
            R.id.iv_back, R.id.iv_close -> {
                onBackPressed()
            }

            R.id.iv_unregistered -> {
                // The use case is invoked with Unit as its parameter; Left goes to handleFailure
                // and Right to onUnregisterSuccess.
                presenter(Unit, lifecycleScope) {
                    it.fold(
                        ::handleFailure,
                        ::onUnregisterSuccess
                    )
                }
            }

            else -> {}
        }
    }


    /**
     * The result value is ignored; only success matters here.
     */
    private fun onUnregisterSuccess(r: Any) {
        GlobalInstance.logout()
        toastShort("\u6ce8\u9500\u6210\u529f\uff01")
        // The 1000 ms delay lets the toast appear before exitApp ends the process; the delay runs
        // in lifecycleScope.
        runDelayed(lifecycleScope, 1000) {
            exitApp()
        }
    }

}
