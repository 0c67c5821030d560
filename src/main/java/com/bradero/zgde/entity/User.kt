/*
 * Profile and credentials of one account, stored as one Gson JSON string in MMKV keyed by the
 * class's qualified name, so each save replaces the stored user and delete clears it;
 * applyToAppUser merges fields into the global user.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.model.BaseBean
import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.global.GlobalInstance
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    @field:SerializedName(alternate = ["userId", ], value = "id") var id: Int = 0,
    var nickName:String? = null,
    var mobile:String? = null,
    var photoUrl:String? = null,
    var createTime:Long = 0L,
    var accessKey:String = "",
    @field:SerializedName(alternate = ["unionId", ], value = "wxCode") var wxCode:String = "",
    @field:SerializedName(alternate = ["isRestricted", ], value = "anonymousUser") var isRestricted:Boolean = false,
    var isAnonymous:Boolean = false,
): Serializable, BaseBean(){
    fun save(){
        CoreMMKV.mmkv.encode(User::class.java.name, GsonHelper.toJson(this))
    }

    fun delete(){
        CoreMMKV.mmkv.removeValueForKey(User::class.java.name)
    }

    /**
     * Copies every field except id and isAnonymous into GlobalInstance.user in place; returns null
     * and changes nothing when it is unset.
     */
    fun applyToAppUser():User?{
        return GlobalInstance.user?.apply {
            mobile = this@User.mobile
            photoUrl = this@User.photoUrl
            nickName = this@User.nickName
            createTime = this@User.createTime
            isRestricted = this@User.isRestricted
            wxCode = this@User.wxCode
            accessKey = this@User.accessKey
        }
    }
}
