/*
 * Backs the invite screen: each piece of screen text lives in a private-write MutableLiveData
 * paired with a read-only LiveData that the UI observes, seeded with placeholder text at
 * construction. The three load methods each run a lazily built use case in viewModelScope and fold
 * its Either result. Failures go to handleException and successes go to an apply method that
 * writes the LiveData. The loads are independent and can be called in any order, and a later
 * result overwrites only the fields its apply method touches.
 */
package com.bradero.zgde.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.functional.Either
import com.bradero.zgde.R
import com.bradero.zgde.business.profile.AccountRepository
import com.bradero.zgde.entity.InviteDataModel
import com.bradero.zgde.global.GlobalInstance
import inviteusecase.InviteDataUseCase
import logging.Logger
import model.InvitePage
import com.bradero.zgde.entity.ShareInfo
import userprofile.ShareLinkUseCase
import usecase.InvitePageUseCase
import java.math.RoundingMode
import java.text.DecimalFormat

class InviteMoneyViewModel : BaseViewModel() {

    // 格式化
    val moneyFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    /**
     * Only the apply methods below write these mutable fields, and the UI reads them through the
     * paired LiveData.
     */
    val inviteDataMutable: MutableLiveData<InviteDataModel> = MutableLiveData()
    val inviteData: LiveData<InviteDataModel> = inviteDataMutable

    /**
     * Built once from GlobalInstance.userId when the view model is created, and no load method
     * refreshes it.
     */
    val inviteCodeMutable = MutableLiveData<String>().apply {
        value = "我的邀请码：${GlobalInstance.userId}"
    }
    val inviteCode: LiveData<String> = inviteCodeMutable

    /**
     * Seeded from GlobalInstance.user at construction, and null when there is no user; no load in
     * this class updates it.
     */
    val nicknameMutable = MutableLiveData<String?>().apply {
        value = GlobalInstance.user?.nickName
    }
    val nickname: LiveData<String?> = nicknameMutable

    val prenticeDescMutable = MutableLiveData<String?>()
    val prenticeDesc: LiveData<String?> = prenticeDescMutable

    val photoUrlMutable = MutableLiveData<String?>().apply {
        value = GlobalInstance.user?.photoUrl
    }
    val photoUrl: LiveData<String?> = photoUrlMutable

    /**
     * The three avatar slots are filled in order by applyPrenticeList.
     */
    val firstRecordMutable = MutableLiveData<String?>()
    val firstRecord: LiveData<String?> = firstRecordMutable

    val secondRecordMutable = MutableLiveData<String?>()
    val secondRecord: LiveData<String?> = secondRecordMutable

    val thirdRecordMutable = MutableLiveData<String?>()
    val thirdRecord: LiveData<String?> = thirdRecordMutable

    val extraRecordMutable = MutableLiveData<Any?>()
    val extraRecord: LiveData<Any?> = extraRecordMutable

    val pendingMutable = MutableLiveData<Any?>()
    val pending: LiveData<Any?> = pendingMutable

    val messageMutable = MutableLiveData<String>()
    val message: LiveData<String> = messageMutable

    /**
     * Both friend texts show zero until applyInviteData writes the real count.
     */
    val friendCountMutable = MutableLiveData<String>().apply {
        value = "好友人数：0人"
    }
    val friendCount: LiveData<String> = friendCountMutable

    val myFriendsMutable = MutableLiveData<String>().apply {
        value = "我的好友：0位"
    }
    val myFriends: LiveData<String> = myFriendsMutable

    val incomeMutable = MutableLiveData<String>().apply {
        value = "0"
    }
    val income: LiveData<String> = incomeMutable

    /**
     * The placeholder formats the condition string with 0, and applyInviteData reformats it with
     * validCondition.
     */
    val inviteConditionMutable = MutableLiveData<String>().apply {
        value = getString(R.string.format_invite_condition, 0)
    }
    val inviteCondition: LiveData<String> = inviteConditionMutable

    val maxRewardOneMutable = MutableLiveData<String>().apply {
        value = "最高得0元"
    }
    val maxRewardOne: LiveData<String> = maxRewardOneMutable

    val maxRewardTwoMutable = MutableLiveData<String>().apply {
        value = "最高得0元"
    }
    val maxRewardTwo: LiveData<String> = maxRewardTwoMutable

    val inviteDescMutable = MutableLiveData<String>().apply {
        value = getString(R.string.str_invite_desc, 0)
    }
    val inviteDesc: LiveData<String> = inviteDescMutable


    /**
     * Built on the first call to getInviteDataUseCase with the shared invite repository, and every
     * later call returns that same instance.
     */
    private val inviteDataUseCase: Lazy<InviteDataUseCase> = lazy { createInviteDataUseCase() }

    private fun createInviteDataUseCase(): InviteDataUseCase {
        return InviteDataUseCase(InviteRepository.InviteRepositoryHolder.getRepository())
    }

    fun getInviteDataUseCase(): InviteDataUseCase {
        return inviteDataUseCase.value
    }


    private val messageUseCase: Lazy<ShareLinkUseCase> = lazy { createMessageUseCase() }

    private val prenticeListUseCase: Lazy<InvitePageUseCase> = lazy { createPrenticeListUseCase() }

    fun createMessageUseCase(): ShareLinkUseCase {
        return ShareLinkUseCase(AccountRepository.RepositoryHolder.getRepository())
    }

    fun createPrenticeListUseCase(): InvitePageUseCase {
        return InvitePageUseCase(InviteRepository.InviteRepositoryHolder.getRepository())
    }

    private fun getPrenticeListUseCase(): InvitePageUseCase {
        return prenticeListUseCase.value
    }

    fun getMessageUseCase(): ShareLinkUseCase {
        return messageUseCase.value
    }

    /**
     * Running in viewModelScope ties the request to this view model's lifetime, and the callback
     * receives the result as an Either.
     */
    fun loadMessage() {
        getMessageUseCase().invoke(Unit, viewModelScope) {
            it.handleMessageResponse()
        }
    }

    private fun Either<Exception, ShareInfo>.handleMessageResponse() {
        fold(::handleException) {
            applyMessage(it)
        }
    }

    private fun applyMessage(response: ShareInfo) = response.apply {
        // A null message leaves the previously shown message unchanged.
        message?.let {
            messageMutable.value = it
        }
    }

    /**
     * Asks for the first page with a page size of three, matching the three avatar slots, and
     * passes status 2 as a filter.
     */
    fun loadPrenticeList() {
        getPrenticeListUseCase().invoke(
            hashMapOf(
                "pageIndex" to 1,
                "pageSize" to 3,
                "status" to 2,
            ), viewModelScope
        ) {
            it.handlePrenticeListResponse()
        }
    }

    private fun Either<Exception, InvitePage>.handlePrenticeListResponse() {
        fold(::handleException) {
            applyPrenticeList(it)
        }
    }

    // The three most recent friends' avatars, newest first.
    private fun applyPrenticeList(response: InvitePage) = response.apply {
        // A null list changes nothing. Each slot is written only when the list reaches that index,
        // so a two-item list updates the first two slots and leaves the third with its earlier
        // value. Entries past the third are ignored, and each used entry is logged.
        list?.let {
            if (it.size>0){
                Logger.i(it[0])
                firstRecordMutable.value = it[0].avatar
            }

            if (it.size>1){
                Logger.i(it[1])
                secondRecordMutable.value = it[1].avatar
            }

            if (it.size>2){
                Logger.i(it[2])
                thirdRecordMutable.value = it[2].avatar
            }

        }
    }

    fun loadInviteData() {
        getInviteDataUseCase().invoke(Unit, viewModelScope) {
            it.handleInviteDataResponse()
        }

    }

    private fun Either<Exception, InviteDataModel>.handleInviteDataResponse() = fold(::handleException, ::applyInviteData)

    /**
     * Inside apply the response is the innermost receiver, so bare names such as friendCount,
     * income and validCondition refer to the response's members wherever it has them, not to this
     * class's LiveData of the same names.
     */
    private fun applyInviteData(response: InviteDataModel) = response.apply {
        inviteDataMutable.value = this
        prenticeDescMutable.value = response.validPrenticeDesc
        // 更新界面显示
        friendCountMutable.value = "好友人数：${friendCount}人"
        myFriendsMutable.value = "我的好友：${friendCount}位"
        incomeMutable.value = moneyFormat.format(income)
        inviteConditionMutable.value = getString(R.string.format_invite_condition, validCondition)
        inviteDescMutable.value = getString(R.string.str_invite_desc, validCondition)


        // When newCoopConf is null, both max-reward texts keep their previous values. Otherwise a
        // firstLimit of 25000 becomes 2.5 and shows "最高得2.5元", while 30000 shows "最高得3元".
        newCoopConf?.let {
            maxRewardOneMutable.value =
                "最高得" + moneyFormat.format((it.firstLimit / 10000f)) + "元"
            maxRewardTwoMutable.value =
                "最高得" + moneyFormat.format((it.secondLimit / 10000f)) + "元"
        }

    }
}
