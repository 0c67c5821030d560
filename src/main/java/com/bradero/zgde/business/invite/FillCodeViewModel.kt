/*
 * Runs the invite-bind use case for an entered code and reports success as the value 1 on a
 * LiveData; failures are passed to the base class's handleException.
 */
package com.bradero.zgde.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.bradero.zgde.business.invite.InviteRepository
import usecase.InviteDetailUseCase

class FillCodeViewModel : BaseViewModel() {

    private val bindResult = MutableLiveData<Int>()

    private val useCase by lazy {
        InviteDetailUseCase(InviteRepository.InviteRepositoryHolder.getRepository())
    }

    /**
     * Returns bindResult immediately, and the use case callback fills it in later, so callers must
     * observe it to learn the outcome.
     */
    fun bindMasterId(masterId: String): LiveData<Int> {
        useCase(masterId, viewModelScope) {
            it.fold(::handleException) {
                bindResult.value = 1
                it
            }
        }
        return bindResult
    }
}
