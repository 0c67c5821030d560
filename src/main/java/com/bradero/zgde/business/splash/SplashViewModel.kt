package com.bradero.zgde.business.splash

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppRepository
import app.data.UserRepository
import app.usecase.MiddleFetchUseCase
import app.usecase.MiddleFindUseCase
import app.usecase.MiddleQueryUseCase
import app.usecase.MiddleSaveUseCase
import app.usecase.RepoStatusUseCase
import app.usecase.UserInfoUseCase
import com.bradero.zgde.entity.AccessKey
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.entity.User
import com.bradero.zgde.global.GlobalInstance
import com.mivono.base.ui.BaseApplication
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start chain's requests: the access key (by device or by WeChat auth code), the user, the
 * common config and the lock status. Key, user and config are stored where GlobalInstance reads
 * them (its fields and MMKV). A request that fails for the network posts its number on
 * [navigationStatusLive] (0 key, 1 config, 2 lock, 4 user) so the screen can offer to retry it; a
 * 401 and other failures go to [failure].
 */
class SplashViewModel : BaseViewModel() {

    val accessKeyLive = MutableLiveData<AccessKey>()
    val commonConfigLive = MutableLiveData<CommonConfig>()

    /** The lock status of this user (true: locked). */
    val videoData = MutableLiveData<Boolean>()
    val navigationStatusLive = MutableLiveData<Int>()

    private val userRepository by lazy { UserRepository.UserRepositoryProvider.getRepository() }
    private val appRepository by lazy { AppRepository.Holder.repository }

    /**
     * A key for this device; the account it names is fetched next, then [accessKeyLive] fires.
     * [retry] counts the times the request was asked again from the timeout dialog.
     */
    fun fetchAccessKey(retry: Int = 0) {
        val params = hashMapOf<String, Any>(
            "deviceId" to (DeviceInfo.deviceId ?: ""),
            "androidId" to DeviceInfo.androidId,
            "oaid" to (Common.headers["oaid"] ?: ""),
            "channel" to DeviceInfo.channel,
            "pkg" to BaseApplication.instance.packageName,
        )
        MiddleQueryUseCase(userRepository)(params, viewModelScope) {
            it.fold({ e -> onFailure(e, 0) }) { key ->
                storeKey(key.accessKey)
                fetchUserInfo(retry)
            }
        }
    }

    /** Exchanges a WeChat auth code for a key; the bound account comes back with it. */
    fun fetchAccessKeyByAuthCode(code: String) {
        MiddleFetchUseCase(userRepository)(hashMapOf("code" to code), viewModelScope) {
            it.fold({ e -> onFailure(e, 0) }) { user ->
                storeKey(user.accessKey)
                storeUser(user)
                accessKeyLive.value = AccessKey(user.accessKey, user.id.toLong())
            }
        }
    }

    /** The account of the stored key; [accessKeyLive] fires when it is stored. */
    fun fetchUserInfo(retry: Int = 0) {
        UserInfoUseCase(userRepository)(Unit, viewModelScope) {
            it.fold({ e -> onFailure(e, 4) }) { user ->
                if (user.accessKey.isEmpty()) user.accessKey = GlobalInstance.accessKey ?: ""
                storeUser(user)
                accessKeyLive.value = AccessKey(user.accessKey, user.id.toLong())
            }
        }
    }

    fun fetchCommonConfig(retry: Int = 0) {
        RepoStatusUseCase(appRepository)(Unit, viewModelScope) {
            it.fold({ e -> onFailure(e, 1) }) { config ->
                storeConfig(config)
                commonConfigLive.value = config
            }
        }
    }

    fun fetchLockStatus(retry: Int = 0) {
        MiddleFindUseCase(userRepository)(BaseApplication.instance.packageName, viewModelScope) {
            it.fold({ e -> onFailure(e, 2) }) { lock -> videoData.value = lock.locked }
        }
    }

    /** Quick start: the policy part of the config (agreements, protocol company). */
    fun loadPolicy() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { appRepository.getPolicy() }
            result.fold({ e -> e.printStackTrace() }) { policy ->
                val config = GlobalInstance.commonConfig ?: CommonConfig()
                config.agreements = policy.agreements
                config.protocolCompany = policy.protocolCompany
                storeConfig(config)
            }
        }
    }

    /** Reports the most recently installed packages (newest first, at most 20). */
    fun reportRecentPackages() {
        viewModelScope.launch {
            val names = withContext(Dispatchers.IO) {
                try {
                    BaseApplication.instance.packageManager.getInstalledPackages(0)
                        .sortedByDescending(PackageInfo::firstInstallTime).take(20).map { it.packageName }
                } catch (e: Exception) {
                    emptyList()
                }
            }
            MiddleSaveUseCase(userRepository)(hashMapOf("packages" to names), viewModelScope) {
                it.fold({ e -> e.printStackTrace() }) { }
            }
        }
    }

    /** Sends this device's identifiers again (a new login of the same device). */
    fun uploadDeviceInfo() {
        viewModelScope.launch {
            val info = HashMap<String, Any?>(Common.headers)
            withContext(Dispatchers.IO) { userRepository.uploadDeviceInfo(info) }
                .fold({ e -> onFailure(e, -1) }) { }
        }
    }

    private fun onFailure(e: Exception, navi: Int) {
        // 1002 is the repositories' code for a request that timed out or found no network.
        if (e is ClientException && e.code == 1002 && navi >= 0) navigationStatusLive.value = navi
        else handleException(e)
    }

    private fun storeKey(key: String) {
        GlobalInstance.accessKey = key
        CoreMMKV.mmkv.encode("accessKey", key)
    }

    private fun storeUser(user: User) {
        GlobalInstance.user = user
        user.save()
    }

    private fun storeConfig(config: CommonConfig) {
        GlobalInstance.commonConfig = config
        CoreMMKV.mmkv.encode(CommonConfig::class.java.name, config)
    }
}
