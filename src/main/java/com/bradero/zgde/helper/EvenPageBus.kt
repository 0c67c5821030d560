/*
 * Opens the invite-money screen from an activity or from a fragment whose activity is a
 * NoBindActivity; the fragment overload only hands over that activity.
 */
package com.bradero.zgde.helper

import androidx.fragment.app.Fragment
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.bradero.zgde.business.invite.InviteMoneyFragment

object EvenPageBus {

    fun goInviteMoneyFragment(fragment: NoBindActivity?) {
        // A null activity passes this check, and the safe call below then does nothing.
        if (fragment != null && fragment.isDestroyed || (fragment != null && fragment.isFinishing)) {
            return
        }
        fragment?.navigateFragment(InviteMoneyFragment::class.java.name) {
            InviteMoneyFragment()
        }
    }

    fun goInviteMoneyFragment(fragment: BaseFragment<*>?) {
        if (fragment?.activity is NoBindActivity) {
            goInviteMoneyFragment(fragment.activity as NoBindActivity)
        }
    }


}
