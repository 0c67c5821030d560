/*
 * Backs a ByteArray property on an SpDataBase with its mmkv() store under a fixed key, with no
 * in-memory caching.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ByteArrayProperty(private val key: String, private val def: ByteArray) :
    ReadWriteProperty<SpDataBase, ByteArray> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): ByteArray {
        // A missing key yields the non-null def, which the !! assertion relies on.
        return thisRef.mmkv().decodeBytes(key, def)!!
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: ByteArray) {
        thisRef.mmkv().encode(key, value)
    }
}
