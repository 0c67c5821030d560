/*
 * Backs a Parcelable property on an SpDataBase with its mmkv() store, and keeps the last written
 * value in data so later reads skip decoding.
 */
package com.mivono.data_core.mmkv.property

import android.os.Parcelable
import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ParcelableProperty<T : Parcelable>(private val key: String, private val def: T) :
    ReadWriteProperty<SpDataBase, T> {

    var data: T? = null
    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): T {
        return data ?: let {
            // Until the first write, every read decodes again using def's runtime class, and
            // returns def if nothing is stored.
            thisRef.mmkv().decodeParcelable(
                key,
                def.javaClass
            ) ?: def
        }
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: T) {
        value?.let {
            data = value
            thisRef.mmkv().encode(key, value)
        }
    }
}
