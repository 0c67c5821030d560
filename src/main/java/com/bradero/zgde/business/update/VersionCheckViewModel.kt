package com.bradero.zgde.business.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivono.base.vm.BaseViewModel
import com.bradero.zgde.entity.VersionCheckEntity
import network.ApiClient
import repo.VersionRepository

class VersionCheckViewModel : BaseViewModel() {

    private val mutableVersion: MutableLiveData<VersionCheckEntity> = MutableLiveData()
    val version: LiveData<VersionCheckEntity> = mutableVersion

    private val repository by lazy { VersionRepository(ApiClient.Holder.instance.apiService()) }
}
