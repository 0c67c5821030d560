/*
 * Gives subclasses a method that serializes the whole instance to JSON with Gson.
 */
package com.mivono.data_core.model

import com.google.gson.Gson

open class BaseBean {

    fun toJsonString(): String {
        return Gson().toJson(this)
    }
}
