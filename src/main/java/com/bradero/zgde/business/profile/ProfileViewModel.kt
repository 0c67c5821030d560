/*
 * Holds the profile screen's display state as LiveData, each field starting from a default, and
 * fills it from a user-message use case. fetchUserInfo runs the use case in viewModelScope.
 * Failures go to handleException, and successes go through handleUserMessage to updateUserInfo.
 * updateUserInfo also copies the photo URL and anonymous flag into the global user. Each mutable
 * field has a read-only LiveData alias.
 */
package com.bradero.zgde.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivono.base.vm.BaseViewModel
import com.bradero.zgde.entity.UserData
import com.bradero.zgde.entity.UserMessage
import com.bradero.zgde.global.GlobalInstance

import userprofile.UserMessageUseCase

class ProfileViewModel : BaseViewModel() {

    val avatarUrl = MutableLiveData<String>().apply { value = "" }
    val avatarUrlLive: LiveData<String> = avatarUrl

    val nickname = MutableLiveData<String>().apply { value = "" }
    val nicknameLive: LiveData<String> = nickname

    val userIdText = MutableLiveData<String>().apply { value = "id：" }
    val userIdTextLive: LiveData<String> = userIdText

    val gradeText = MutableLiveData<String>().apply { value = "LV.1" }
    val gradeTextLive: LiveData<String> = gradeText

    val qqCode = MutableLiveData<String>().apply { value = "" }
    val qqCodeLive: LiveData<String> = qqCode

    val versionText = MutableLiveData<String>().apply { value = "V1.1.3" }
    val versionTextLive: LiveData<String> = versionText


    private val userDataLive = MutableLiveData<UserData>()
    val userDataLiveData: LiveData<UserData> = userDataLive


    /**
     * Both are lazy, so the repository is obtained on the first fetch, and the use case wraps that
     * same instance.
     */
    private val repository: AccountRepository by lazy { AccountRepository.RepositoryHolder.getRepository() }
    private val useCase: UserMessageUseCase by lazy { UserMessageUseCase(repository) }

    fun fetchUserInfo() {
        // fold sends a failure to handleException and a successful UserMessage to
        // handleUserMessage. The input is Unit.
        useCase(Unit, viewModelScope) { it.fold(::handleException) { msg -> handleUserMessage(msg) } }
    }

    private fun handleUserMessage(message: UserMessage) {
        updateUserInfo(message)
    }

    private fun updateUserInfo(userMessage: UserMessage) {
        val userData = userMessage.userData
        // A message without userData leaves every field and the global user unchanged.
        if (userData == null) {
            return
        }

        // If no global user is set, the ?. calls skip both writes.
        GlobalInstance.user?.photoUrl = userData.photoUrl
        GlobalInstance.user?.isAnonymous = userData.anonymousUser

        userDataLive.value = userData

        // A null photo, id or grade keeps the previous value, which starts as empty, "id：" and
        // "LV.1". A grade of 3 shows "LV.3".
        userData.photoUrl?.let {
            avatarUrl.value = it
        }
        // A null nickname falls back to 游客 plus the id, so id 42 gives 游客42. If the id is also
        // null, the template gives 游客null.
        nickname.value = userData.nickName ?: "游客${userData.userId}"

        userData.userId?.let {
            userIdText.value = "用户ID：$it"
        }

        userData.userGrade?.let {
            gradeText.value = "LV.$it"
        }

        // A null qQCode keeps the last group number, so the fragment's copy of it is not cleared.
        userData.qQCode?.let {
            qqCode.value = it
        }

    }

}
