package com.bradero.zgde.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 权限
 *
 * @property force 强制授权
 * @property apply app 申请授权
 */
@Parcelize
data class Permission(
    var force: Boolean = true,
    var apply: Boolean = true
) : BaseBean(), Parcelable
