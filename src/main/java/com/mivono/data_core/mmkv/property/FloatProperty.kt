/*
 * Backs a Float property on an SpDataBase with its mmkv() store under a fixed key. The default is
 * 0.0F, and each access goes straight to storage.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FloatProperty(private val key: String, private val def: Float = 0.0F) :
    ReadWriteProperty<SpDataBase, Float> {

    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Float {
        return thisRef.mmkv().decodeFloat(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Float) {
        thisRef.mmkv().encode(key, value)
    }
}
