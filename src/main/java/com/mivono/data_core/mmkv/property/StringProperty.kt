/*
 * Backs a String property on an SpDataBase with its mmkv() store. The value is cached in
 * propertyValue after the first non-empty read or after any write.
 */
package com.mivono.data_core.mmkv.property

import spdata.SpDataBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringProperty(private val key: String, private val def: String = "") :
    ReadWriteProperty<SpDataBase, String> {
    private val TAG = "MMKV【存储String】=="

    var propertyValue = ""
    override fun getValue(thisRef: SpDataBase, property: KProperty<*>): String {
        propertyValue.let {
            // An empty cache counts as not loaded, so a stored empty value is read from storage
            // again on every access.
            if (it.isEmpty()) {
                propertyValue = thisRef.mmkv().decodeString(key, def) ?: def
            }
        }
        return propertyValue
    }

    override fun setValue(thisRef: SpDataBase, property: KProperty<*>, value: String) {
        propertyValue = value
        thisRef.mmkv().encode(key, value)
    }
}
