/*
 * Backs a Double property on an SpDataBase with its mmkv() store under a fixed key. The default is
 * 0.0, and each access reads or writes storage directly.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DoubleProperty(private val key: String, private val def: Double = 0.0) :
    ReadWriteProperty<SpDataBase, Double> {
    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): Double {
        return thisRef.mmkv().decodeDouble(key, def)
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: Double) {
        thisRef.mmkv().encode(key, value)
    }
}
