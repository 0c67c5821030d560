package com.mivono.data_core.mmkv.property

import spdata.SpDataBase as ForegroundTracker
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate storing a Float under key; def defaults to 0.0F for absent keys.
 */
class FloatProperty(private val key: String, private val def: Float = 0.0F) :
    ReadWriteProperty<ForegroundTracker, Float> {

    override fun getValue(thisRef: ForegroundTracker, property: KProperty<*>): Float {
        return thisRef.mmkv().decodeFloat(key, def)
    }

    override fun setValue(thisRef: ForegroundTracker, property: KProperty<*>, value: Float) {
        thisRef.mmkv().encode(key, value)
    }
}
