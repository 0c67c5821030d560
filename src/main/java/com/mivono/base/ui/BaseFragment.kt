/*
 * Base fragment that inflates its layoutId through data binding and runs onInit once the view
 * exists. Navigation calls (remove, hide, navigateFragment) are forwarded to the host when it is a
 * NoBindActivity and do nothing otherwise. realTag holds the tag the host actually registered the
 * fragment under. Clicks routed to onClick reach click only when ClickUtils.isFastClick reports
 * false.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.mivono.common.ClickUtils

abstract class BaseFragment<Binding : ViewDataBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: Binding

    /**
     * Written by NoBindActivity.navigateFragment. It can differ from the requested tag when a
     * fresh copy of the current fragment was given a timestamp suffix.
     */
    var realTag = ""

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun onInit()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false)
        binding.lifecycleOwner = this
        if (binding.root.id == View.NO_ID) {
            binding.root.id = View.generateViewId()
        }
        // Makes the root consume taps, so touches on its empty area reach onClick instead of views
        // behind it in the shared container.
        binding.root.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
    }

    open fun remove(
        tag: String? = this.realTag,
        @AnimRes enter: Int = -1,
        @AnimRes exit: Int = -1
    ) {
        (activity as? NoBindActivity)?.remove(tag, enter, exit)
    }

    fun hide(tag: String? = this.realTag) {
        (activity as? NoBindActivity)?.hide(tag)
    }

    fun <F : Fragment> navigateFragment(
        tag: String,
        factory: () -> F,
        bundle: Bundle? = null,
        hide: Boolean = true,
        @AnimRes enter: Int = -1,
        @AnimRes exit: Int = -1
    ) {
        (activity as? NoBindActivity)?.navigateFragment(
            tag, factory, bundle, hide = hide, enter = enter, exit = exit
        )
    }

    /**
     * The trailing-lambda form, navigateFragment(tag) { Page() }: the factory comes last.
     */
    fun <F : Fragment> navigateFragment(tag: String, bundle: Bundle? = null, factory: () -> F) =
        navigateFragment(tag, factory, bundle)

    open fun onBackPressed(): Boolean {
        // Fragment.tag is the tag given to transaction.add, which navigateFragment also stores in
        // realTag. Returning true tells the host not to run its default back handling.
        this.remove(tag)
        return true
    }

    /**
     * 太频繁不能点了
     */
    open fun click(v: View) {

    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (!ClickUtils.isFastClick()) {
            click(v)
        }
    }
}
