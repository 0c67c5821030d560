package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName as Alias

/**
 * Every field defaults, so a missing key leaves 0 rather than null; reward is filled from "cash"
 * or, failing that, "reward", and only target is non-null.
 */
data class Item(
    @Alias("id")
    val id: Int? = 0,
    @Alias(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @Alias(value = "status")
    var status: Int? = 0,
    @Alias(value = "target") val target:Int = 0,
    @Alias("discount") val discount: Int? = 0,
    @Alias("friendsCount") val friendsCount: Int? = 0
):BaseBean()
