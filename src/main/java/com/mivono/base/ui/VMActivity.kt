/*
 * Gives a data-binding activity a view model. beforeInit creates it, sends its failure and toast
 * streams to handleFailure and toast, and then calls bindViewModel so subclasses can observe it.
 */
package com.mivono.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel

abstract class VMActivity<Binding : ViewDataBinding, VM : BaseViewModel> : BaseActivity<Binding>() {

    lateinit var viewModel: VM

    abstract val vmType: Class<VM>

    abstract fun bindViewModel()

    /**
     * 创建ViewModel对象
     * 0: 应用级别-Application
     * 1: 生命周期级别-Activity
     */
    open fun createViewModel(vmScope: Int = 1): VM {
        return when (vmScope) {
            // Scope 0 builds a new instance through the application factory on each call, outside
            // this activity's store.
            0 -> ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(vmType)
            else -> ViewModelProvider(this)[vmType]
        }
    }

    override fun beforeInit() {
        viewModel = createViewModel()
        viewModel.failure.observe(this, ::handleFailure)
        viewModel.toast.observe(this, ::toast)
        bindViewModel()
    }
}
