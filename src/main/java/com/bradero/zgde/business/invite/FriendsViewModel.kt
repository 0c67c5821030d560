/*
 * Holds the paging state for the friends list. fetchFriends calls the invite page use case with
 * the page index, size and status. It publishes each non-null page to friends and count and then
 * advances currentPage. refresh restarts from page 1, and loadMore continues from currentPage
 * depending on noMoreData.
 */
package com.bradero.zgde.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.bradero.zgde.R
import com.bradero.zgde.entity.FirstFriend
import com.bradero.zgde.business.invite.InviteRepository
import usecase.InvitePageUseCase

class FriendsViewModel : BaseViewModel() {

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> get() = _count
    private val _friends = MutableLiveData<ArrayList<FirstFriend>>();
    val friends: LiveData<ArrayList<FirstFriend>> get() = _friends;

    /**
     * Starts as false, so the first loadMore fetches a page instead of reporting that there is no
     * more data.
     */
    private val _noMoreData = MutableLiveData<Boolean>().apply { value = false }
    val noMoreData: LiveData<Boolean> get() = _noMoreData;

    private val useCase by lazy {
        InvitePageUseCase(InviteRepository.InviteRepositoryHolder.getRepository())
    }
    /**
     * The next page to request, counting from 1. It only increases after a non-null list has
     * arrived.
     */
    var currentPage = 1

    fun fetchFriends(page: Int = currentPage, size: Int = 10, status: Int = 2) {
        val map = HashMap<String, Int>()
        map["pageIndex"] = page
        map["pageSize"] = size
        map["status"] = status
        // A page shorter than the requested size marks the end: with size 10 and 7 items,
        // noMoreData becomes true. A null list changes nothing, including currentPage.
        useCase.invoke(map, viewModelScope) {
            it.fold(::handleException) { page ->
                val list = page.list
                if (list != null) {
                    _friends.value = list
                    _count.value = list.size
                    _noMoreData.value = list.size < size
                    currentPage++
                }
                page
            }
        }
    }

    /**
     * When noMoreData is true, a ClientException with code 4244 is passed to handleException
     * instead of fetching. When it is null, loadMore falls back to a full refresh.
     */
    fun loadMore() {
        val value = noMoreData.value
        if(value == false){
            fetchFriends(currentPage)
        }else if(value == true){
            handleException(ClientException(4244, getString(R.string.no_more_data)))
        }else{
            refresh()
        }
    }
    fun refresh() {
        currentPage = 1
        fetchFriends()
    }
}
