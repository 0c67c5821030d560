/*
 * Holds a Gson-parsed punch summary: active days, target, today's count, friends' count and an
 * item list, each nullable.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

data class PunchData(
    @SerializedName(value = "activeDays")
    val activeDays: Int? = 0,

    @SerializedName(value = "productList", alternate = ["activetList"])
    val itemList: List<Item>? = emptyList(),

    @SerializedName(value = "target")
    val target: Int? = 0,

    @SerializedName(value = "todayCount")
    val todayCount: Int? = 0,

    @SerializedName(value = "friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
