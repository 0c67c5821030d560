/*
 * Gives a data-binding fragment a view model tied to its view. onCreateView inflates through the
 * base class, creates the view model, observes its failure and toast streams, calls bindViewModel,
 * then passes any saved state to handleRestoreBundle. Failures become toast messages, except a
 * client 401, which goes to handleTokenExpired and on to a hosting NoBindActivity.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.utils.Toast

abstract class VMFragment<Binding : ViewDataBinding, VM : BaseViewModel> : BaseFragment<Binding>() {

    lateinit var viewModel: VM

    abstract val vmType: Class<VM>

    abstract fun bindViewModel()

    open fun handleFailure(ex: Exception?) {
        when (ex) {
            is NetworkException -> Toast.show(ex.message)
            is ServerException -> Toast.show(ex.message)
            is ClientException -> {
                // A 401 counts as an expired token and shows no toast; any other client code shows
                // its message.
                if (ex.code == 401) {
                    handleTokenExpired()
                } else {
                    Toast.show(ex.message)
                }
            }

            else -> Toast.show("数据异常，请稍后再试~~")
        }
    }

    open fun toast(message: String) {
        Toast.show(message)
    }

    open fun handleRestoreBundle(bundle: Bundle) {}

    /**
     * 如果当前Fragment是嵌入到NoBindActivity中的,token 过期时交由该Activity处理
     * 可重写此方法
     */
    open fun handleTokenExpired() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }


    /**
     * 创建ViewModel对象
     * 0: Application; 1: Activity;  2: Fragment
     */
    open fun createViewModel(vmScope: Int = 2): VM {
        // The default, 2, keeps the view model in this fragment's store; 1 shares it through the
        // activity's store; 0 creates a fresh one on each call.
        return when (vmScope) {
            0 -> ViewModelProvider.AndroidViewModelFactory.getInstance(
                requireActivity().application
            ).create(vmType)

            1 -> ViewModelProvider(requireActivity())[vmType]
            else -> ViewModelProvider(this)[vmType]
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = createViewModel()
        // viewLifecycleOwner drops these observers when the view is destroyed, so recreating the
        // view does not stack duplicates.
        viewModel.failure.observe(viewLifecycleOwner, ::handleFailure)
        viewModel.toast.observe(viewLifecycleOwner, ::toast)
        bindViewModel()
        if (savedInstanceState != null) {
            handleRestoreBundle(savedInstanceState)
        }
        return view
    }


}
