package com.bradero.zgde.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * PermissionConf
 * 权限配置和版本管理
 *
 * @property channel 渠道
 * @property version 版本号
 * @property location 定位权限
 * @property storage 存储
 * @property phone 电话
 */
@Parcelize
data class PermissionConf(
    var channel: String = "",
    var version: String = "",
    var location: Permission = Permission(),
    var storage: Permission = Permission(),
    var phone: Permission = Permission(),
) : BaseBean(), Parcelable
