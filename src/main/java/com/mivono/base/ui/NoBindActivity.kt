/*
 * Base activity that hosts fragments in a single container and tracks the visible one in
 * currentFragment. onCreate and onNewIntent run initBar, beforeInit and onInit in that order, and
 * subclasses supply layoutId, containerId and onInit. navigateFragment hides the current fragment
 * and adds or shows the target. remove and hide go through closeAction, which then shows the last
 * other BaseFragment. Every transaction commits with commitAllowingStateLoss. Back presses go to a
 * BaseFragment first, and handleFailure maps data-layer exceptions to toasts or to
 * handleTokenExpired.
 */
package com.mivono.base.ui

import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.mivono.common.ClickUtils
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.utils.Toast
import systembar.AnalyticsHelper
import systembar.BarHideFlag

abstract class NoBindActivity : AppCompatActivity(), View.OnClickListener {

    val keyOfBundle = "bundleParams"

    @get:LayoutRes
    abstract val layoutId: Int

    @get:IdRes
    abstract var containerId: Int

    /**
     * Updated by navigateFragment and closeAction right after they commit. It becomes null after
     * closing when no other BaseFragment is left.
     */
    var currentFragment: Fragment? = null

    open fun beforeInit() {

    }

    abstract fun onInit()

    /**
     * 太频繁不能点了
     */
    open fun click(view: View) {

    }

    /**
     * The default tag is null when the current fragment is not a BaseFragment, and closeAction
     * then does nothing.
     */
    fun remove(
        tag: String? = (currentFragment as? BaseFragment<*>)?.realTag,
        @AnimRes enter: Int = -1,
        @AnimRes exit: Int = -1
    ) {
        closeAction(tag, 1, enter, exit)
    }

    fun hide(tag: String? = (currentFragment as? BaseFragment<*>)?.realTag) {
        closeAction(tag, 2)
    }

    fun navigateFragment(
        tag: String,
        factory: () -> Fragment,
        bundle: Bundle? = null,
        @IdRes containerId: Int = this.containerId,
        hide: Boolean = true,
        @AnimRes enter: Int = -1,
        @AnimRes exit: Int = -1
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Custom animations are applied only when both enter and exit are given; -1 means none.
        if (enter != -1 && exit != -1) {
            transaction.setCustomAnimations(enter, exit)
        }
        //按需隐藏当前显示的Fragment
        this.currentFragment?.let { if (hide) transaction.hide(it) }
        var realFragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        var realTag = tag
        // Example: with "home" shown, navigating to "home" again removes it and adds a new factory
        // instance under "home" plus the current millis. Navigating to an existing hidden "detail"
        // just shows it.
        if (realFragment == null || realFragment == this.currentFragment) {
            if (realFragment != null && realFragment == this.currentFragment) {
                realTag = tag + System.currentTimeMillis()
                this.currentFragment?.let { transaction.remove(it) }
            }
            realFragment = factory()
            if (bundle != null) {
                realFragment.arguments = bundle
            }
            transaction.add(containerId, realFragment, realTag)
        } else {
            // The existing arguments Bundle is emptied and refilled rather than replaced.
            if (bundle != null) {
                if (realFragment.arguments == null) {
                    realFragment.arguments = bundle
                } else {
                    realFragment.arguments?.clear()
                    realFragment.arguments?.putAll(bundle)
                }
            }
            transaction.show(realFragment)
        }
        if (realFragment is BaseFragment<*>) {
            realFragment.realTag = realTag
        }
        // State loss is tolerated so navigation after onSaveInstanceState does not throw.
        // currentFragment is set without waiting for the commit to execute.
        transaction.commitAllowingStateLoss()
        this.currentFragment = realFragment
    }

    /**
     * The trailing-lambda form, navigateFragment(tag) { Page() }: the factory comes last.
     */
    fun navigateFragment(tag: String, bundle: Bundle? = null, factory: () -> Fragment) =
        navigateFragment(tag, factory, bundle)

    /**
     * action为1时移除，其它值时隐藏
     */
    private fun closeAction(tag: String?, action: Int, @AnimRes enter: Int = -1, @AnimRes exit: Int = -1) {
        if (tag == null) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (enter != -1 && exit != -1) {
            transaction.setCustomAnimations(enter, exit)
        }
        val realFragment = fragmentManager.findFragmentByTag(tag)
        realFragment?.let {
            if (action == 1)
                transaction.remove(it)
            else
                transaction.hide(it)
        }
        var next: Fragment? = null
        // fragments still lists the closing fragment because the transaction has not run yet,
        // hence both the size check and the exclusion. Example: with [A, B] and B closed, A is
        // shown and becomes currentFragment.
        if (fragmentManager.fragments.size > 1) {
            //选择移除该Fragment后，取最后一个其他的BaseFragment显示
            next = fragmentManager.fragments.lastOrNull { it is BaseFragment<*> && it != realFragment }
            if (next != null) {
                transaction.show(next)
            }
        }
        this.currentFragment = next
        transaction.commitAllowingStateLoss()
    }

    open fun initBar() {
        AnalyticsHelper.with(this).prepare().hideBar(BarHideFlag.FLAG_HIDE_NAVIGATION_BAR).commit()
    }

    override fun onClick(v: View?) {
        if (ClickUtils.isFastClick()) return
        if (v != null) click(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        beforeInit()
        onInit()
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        beforeInit()
        onInit()
    }

    override fun onBackPressed() {
        // Only an added, attached BaseFragment gets first claim on back. If it returns false, the
        // activity's default back handling runs.
        if (currentFragment != null
            && currentFragment?.isAdded == true
            && currentFragment?.isDetached == false
        ) {
            val frag = currentFragment
            if (frag is BaseFragment<*>) {
                if (!frag.onBackPressed()) {
                    super.onBackPressed()
                }
                return
            }
        }
        super.onBackPressed()
    }

    open fun toast(message: String) {
        Toast.show(message)
    }

    /**
     * Exception根据类型处理异常
     */
    open fun handleFailure(exception: Exception?) {
        // A null exception falls into the generic message, and a ServerException without a message
        // shows nothing. A ClientException with code 401 goes to handleTokenExpired instead of a
        // toast.
        when (exception) {
            is NetworkException -> {
                Toast.show(exception.message)
            }
            is ServerException -> {
                exception.message?.let { Toast.show(it) }
            }
            is ClientException -> {
                if (exception.code == 401) {
                    handleTokenExpired()
                } else {
                    Toast.show(exception.message)
                }
            }
            else -> {
                Toast.show("数据异常，请稍后再试~")
            }
        }
    }

    /**
     * Token过期
     */
    open fun handleTokenExpired() {

    }
}
