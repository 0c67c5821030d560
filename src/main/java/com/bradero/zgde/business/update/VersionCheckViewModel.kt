/*
 * Exposes a version-check result as read-only LiveData over a private mutable one; the repository
 * is fetched only on first access, through lazy.
 */
package com.bradero.zgde.business.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivono.base.vm.BaseViewModel
import com.bradero.zgde.entity.VersionCheckEntity
import app.data.AppRepository

class VersionCheckViewModel : BaseViewModel() {

    private val mutableVersion: MutableLiveData<VersionCheckEntity> = MutableLiveData()
    val version: LiveData<VersionCheckEntity> = mutableVersion

    private val repository by lazy { AppRepository.Holder.get() }
}
