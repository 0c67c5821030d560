/*
 * A logout confirmation page. Close and cancel only remove it. The confirm button removes it,
 * opens LoginFragment with isReLogin set to true through the host activity, and then calls
 * Sdk.updateUser with null.
 */
package com.bradero.zgde.business.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.LoginFragment
import com.bradero.zgde.databinding.PopupLogoutBinding
import analytics.Sdk

class PopupLogout : BaseFragment<PopupLogoutBinding>() {

    override fun click(v: View) {
        super.click(v)

        when (v.id) {
            R.id.btn -> {
                // closed first, so the login page opened next stays the current one
                remove()
                (activity as NoBindActivity?)?.navigateFragment(LoginFragment::class.java.name, {
                    LoginFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isReLogin", true)
                        }
                    } as Fragment
                })
                Sdk.updateUser(null)
            }


            R.id.iv_close -> {
                remove()
            }

            R.id.cancel -> {
                remove()
            }

        }
    }


    override val layoutId: Int get() {
        return R.layout.__popup_logout
    }

    /**
     * All three controls share this fragment as their listener, so their taps are handled by
     * click() and told apart by view id.
     */
    override fun onInit() {
        binding.includePopModule.tvTitle.text = getString(R.string.str_logout)
        binding.cancel.setOnClickListener(this)
        binding.btn.setOnClickListener(this)
        binding.includePopModule.ivClose.setOnClickListener(this)
    }
}
