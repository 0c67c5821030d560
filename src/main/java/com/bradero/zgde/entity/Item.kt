/*
 * Describes one reward entry read by Gson, with an id, reward amount, status, target, discount and
 * friend count.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * The reward value is read from the JSON key "cash" or the alternate key "reward". Status is the
 * only mutable field.
 */
data class Item(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @SerializedName(value = "status")
    var status: Int? = 0,
    @SerializedName(value = "target") val target:Int = 0,
    @SerializedName("discount") val discount: Int? = 0,
    @SerializedName("friendsCount") val friendsCount: Int? = 0
):BaseBean()
