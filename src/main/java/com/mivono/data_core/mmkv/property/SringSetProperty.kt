/*
 * Backs a nullable string-set property on an SpDataBase with its mmkv() store under a fixed key.
 * When the key is unset, def is returned, and def may itself be null.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SringSetProperty(private val key: String, private val def: Set<String>?) :
    ReadWriteProperty<SpDataBase, Set<String>?> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Set<String>? {
        return thisRef.mmkv().decodeStringSet(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Set<String>?) {
        thisRef.mmkv().encode(key, value)
    }
}
