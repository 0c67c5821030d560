/*
 * Each mmkv() call asks MMKV for the store with this id; booleanProperty pairs a key with its
 * default.
 */
package spdata

import com.mivono.data_core.mmkv.property.BooleanProperty
import com.tencent.mmkv.MMKV

/**
 * Base of a settings object kept in its own MMKV store named [id]; the property delegates read and
 * write through [mmkv].
 */
open class SpDataBase(private val id: String) {

    fun mmkv(): MMKV = MMKV.mmkvWithID(id)

    protected fun booleanProperty(key: String, def: Boolean) = BooleanProperty(key, def)
}
