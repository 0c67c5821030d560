/*
 * Extends NoBindActivity so the content view comes from data binding: onCreate inflates layoutId
 * into binding before calling super, so the inherited initBar, beforeInit and onInit already see a
 * ready binding. The root view's id is generated when the layout gives none, and it also serves as
 * containerId, so navigateFragment adds fragments straight into the root.
 */
package com.mivono.base.ui

import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.annotation.AnnotationRetention

abstract class BaseActivity<Binding : ViewDataBinding> : NoBindActivity(), View.OnClickListener {

    companion object {
        /**
         * viewModel的作用域：应用级  ->  全局跨活动跨页面通知：如用户信息发生变化时
         */
        const val SCOPE_APPLICATION = 0

        /**
         * 当前页面的viewModel作用域，跟着当前类的实例生命周期
         */
        const val SCOPE_ACTIVITY = 1

        /**
         * Activity中的FragmentA与FragmentB需要使用同一份ViewModel
         */
        const val SCOPE_FRAGMENT = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class VmScope

    /**
     * Set in onCreate and replaced on each onNewIntent, so any reference kept to an earlier
     * binding goes stale.
     */
    lateinit var binding: Binding

    override var containerId: Int
        get() {
            return binding.root.id
        }
        set(value) {
            // 容器id始终取根布局的id，忽略外部设置
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, this.layoutId)
        binding.lifecycleOwner = this
        if (binding.root.id == View.NO_ID) {
            binding.root.id = View.generateViewId()
        }
        this.containerId = binding.root.id
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        // Re-inflates the layout, so views from the previous binding are replaced before super
        // reruns beforeInit and onInit.
        binding = DataBindingUtil.setContentView(this, this.layoutId)
        binding.lifecycleOwner = this
        if (binding.root.id == View.NO_ID) {
            binding.root.id = View.generateViewId()
        }
        super.onNewIntent(intent, caller)
    }
}
