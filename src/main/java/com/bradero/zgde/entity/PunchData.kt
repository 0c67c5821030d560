package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Each field is nullable, so a missing key can yield null despite the defaults; itemList also
 * reads from "activetList" when "productList" is absent.
 */
data class PunchData(
    @FieldName(value = "activeDays")
    val activeDays: Int? = 0,

    @FieldName(value = "productList", alternate = ["activetList"])
    val itemList: List<Item>? = emptyList(),

    @FieldName(value = "target")
    val target: Int? = 0,

    @FieldName(value = "todayCount")
    val todayCount: Int? = 0,

    @FieldName(value = "friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
