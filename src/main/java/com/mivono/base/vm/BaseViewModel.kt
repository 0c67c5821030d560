/*
 * Gives view models two observable channels, failure for exceptions and toast for messages, which
 * subclasses fill through the overridable handlers, plus string lookup through the application
 * instance.
 */
package com.mivono.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivono.base.ui.BaseApplication

/**
 * Description: 统一处理errorResult
 */
abstract class BaseViewModel : ViewModel() {
    private val _failure = MutableLiveData<Exception>()
    val failure: LiveData<Exception> = _failure

    private val _toast = MutableLiveData<String>()
    val toast: LiveData<String> = _toast

    open fun handleException(exception: Exception) {
        // Uses setValue, so it must be called on the main thread; each new value replaces the one
        // held before.
        _failure.value = exception
    }

    open fun toast(msg: String) {
        _toast.value = msg
    }

    fun getString(@StringRes id: Int): String {
        return BaseApplication.instance.getString(id)
    }

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String {
        return BaseApplication.instance.getString(id, *formatArgs)
    }
}
