/*
 * Backs an Int property on an SpDataBase with its mmkv() store under a fixed key. The default is
 * 0, and each access reads or writes storage directly.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntProperty(private val key: String, private val def: Int = 0) : ReadWriteProperty<SpDataBase, Int> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Int {
        return thisRef.mmkv().decodeInt(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Int) {
        thisRef.mmkv().encode(key, value)
    }
}
