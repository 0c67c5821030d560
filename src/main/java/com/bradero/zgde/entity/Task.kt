/*
 * Describes a task with reward bounds, state and type, and parseExtra fills target and count from
 * the extra JSON text.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

import org.json.JSONException
import org.json.JSONObject

data class Task(
    var desc: String? = "",
    var extra: String? = "",
    var rewardMax: Int = 0,
    var rewardMin: Int = 0,
    var state: Int = 0,
    var taskId: Int = 0,
    var taskTimes: Int? = 0,
    var title: String? = "",
    var type: String = "",
    var target: Int = 0,
    var count: Int = 0
) : BaseBean() {

    /**
     * Call after extra is set: a null extra leaves target and count unchanged, and absent keys
     * become 0 through optInt.
     */
    fun parseExtra() {
        try {
            extra?.let {
                JSONObject(it).apply {
                    target = optInt("target")
                    count = optInt("count")
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON is only printed, so target and count keep their earlier values.
            e.printStackTrace()
        }
    }
}
