/*
 * Backs a Boolean property on an SpDataBase with its mmkv() store under a fixed key. Reads return
 * def when the key is unset, and nothing is cached between accesses.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanProperty(private val key: String, private val def: Boolean) :
    ReadWriteProperty<SpDataBase, Boolean> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Boolean {
        return thisRef.mmkv().decodeBool(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Boolean) {
        thisRef.mmkv().encode(key, value)
    }
}
