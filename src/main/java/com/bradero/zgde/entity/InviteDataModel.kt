/*
 * Invite-page data read from JSON; several amounts are stored raw and scaled by 10000 only in
 * their getters.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 邀请徒弟学徒页数据信息
 */
class InviteDataModel : BaseBean() {
    var amount: Float = 0f

    /**
     * The getter divides on every read, so a raw 50000 reads as 5.0 while the field stays
     * unscaled.
     */
    var discipleTribute: Float = 0F
        get() = field / 10000F
    var friendCount: Int = 0
    var maxProfit: Float = 48F
    var yearIncome: Float = 0F
        get() = field / 10000F
    var friendDiff: Int = 0

    var apprenTribute: Float = 0F
        get() = field / 10000F

    /**
     * Gson fills this field from either validCondition or validVideoNum.
     */
    @SerializedName(
        value = "validCondition", alternate = ["validVideoNum"]
    )
    var validCondition: Int = 0
    var validPrenticeDesc: String? = null

    var income: Float = 0F
    /**
     * Forces the getter name isInvited instead of getInvited for Java callers.
     */
    @get:JvmName("isInvited")
    var invited: Boolean = false

    var masterImage: String? = null
    var masterNick: String? = null

    var newCoopConf: StepReward? = null

    // Always reads as null; values passed to the setter are ignored.
    var onceReward: OnceReward? = null
        get() = field?.let { null }
        set(value) {}

    var onceState: Int = 0
    var friendDiffReward: Int = 0
}
