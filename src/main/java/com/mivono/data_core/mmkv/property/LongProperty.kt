/*
 * Backs a Long property on an SpDataBase with its mmkv() store under a fixed key. The default is
 * 0L, and each access goes straight to storage.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongProperty(private val key: String, private val def: Long = 0L) :
    ReadWriteProperty<SpDataBase, Long> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Long {
        return thisRef.mmkv().decodeLong(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Long) {
        thisRef.mmkv().encode(key, value)
    }
}
