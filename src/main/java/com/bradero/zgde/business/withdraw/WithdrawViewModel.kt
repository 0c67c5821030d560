/*
 * Runs each withdraw request on the IO dispatcher inside viewModelScope and unwraps the BaseEntity
 * through BaseRepository.request. It then sets the value on LiveData back on the main thread,
 * while failures go to handleException instead. The balance query and the withdraw both write
 * withdrawResultData, so observers see whichever finished last as the current state. Requests are
 * neither cancelled nor deduplicated, so two quick calls may complete in either order.
 */
package com.bradero.zgde.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradero.zgde.entity.Product
import com.bradero.zgde.entity.WithdrawRecord
import com.bradero.zgde.entity.WithdrawState
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the withdraw page and the record page: the balance and products, the withdraw request
 * and the records, all from the server.
 */
class WithdrawViewModel : BaseViewModel() {

    /**
     * This is a getter rather than a stored field, so every call reads Holder.instance, which
     * still yields the one shared proxy.
     */
    private val api: WithdrawApi get() = WithdrawApi.Holder.instance
    /**
     * An anonymous BaseRepository instance, used only for its request helper.
     */
    private val repository = object : BaseRepository {}

    private val _withdrawResultData = MutableLiveData<WithdrawState>()
    val withdrawResultData: LiveData<WithdrawState> get() = _withdrawResultData

    private val _recordsData = MutableLiveData<List<WithdrawRecord>>()
    val recordsData: LiveData<List<WithdrawRecord>> get() = _recordsData

    private val _recordCountData = MutableLiveData<Int>()
    val recordCountData: LiveData<Int> get() = _recordCountData

    /**
     * Loads the balance and the products.
     */
    fun requestWithdraw() {
        load({ repository.request(api.withdrawInfo(), { it }, WithdrawState()) }) {
            _withdrawResultData.value = it
        }
    }

    /**
     * Withdraws the product on the server; the new balance comes back as a state and the result is
     * told as a toast. A refused withdraw arrives as a failure with the server's message.
     */
    fun submitWithdraw(product: Product) {
        load({ repository.request(api.withdraw(product.id), { it }, WithdrawState()) }) {
            _withdrawResultData.value = it
            toast("提现成功")
        }
    }

    /**
     * Loads the records; every load replaces the list.
     */
    fun loadRecords() {
        load({ repository.request(api.records(), { it }, emptyList()) }) {
            _recordsData.value = it
            // The count is taken from the same list in the same callback, so both LiveData values
            // agree after every load; an empty list gives 0.
            _recordCountData.value = it.size
        }
    }

    /**
     * request runs off the main thread, and fold then sends the exception side to handleException
     * and the value side to onSuccess. Jobs end when the view model is cleared.
     */
    private fun <T> load(request: () -> Either<Exception, T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            // withContext returns to the launching main dispatcher afterwards, which is why
            // onSuccess can set value directly rather than post it.
            val result = withContext(Dispatchers.IO) { request() }
            result.fold(::handleException) { onSuccess(it) }
        }
    }
}
