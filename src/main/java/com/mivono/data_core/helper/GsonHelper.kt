/*
 * Turns JSON into objects and objects into JSON through two lazily built Gson instances, one per
 * direction. Both skip static, transient and volatile fields. Errors from either direction are
 * printed and turned into a null result instead of being thrown. The parsing instance sends the
 * Map type through MapTypeAdapter, which walks the token stream itself so that whole numbers come
 * back as Long instead of Double.
 */
package com.mivono.data_core.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.ArrayList

object GsonHelper {

    /**
     * Used only by toEntity and built on its first call.
     */
    private val gsonDeSerializable: Gson by lazy {
        GsonBuilder()
            // Modifier.STATIC 修饰符： 常量（static）前面自动省略
            // Modifier.TRANSIENT 修饰符：Java 的serialization提供了一个field修饰符（field modifier）“transient”，你可以用它来表示一个域不是该对象串行化的一部分
            .excludeFieldsWithModifiers(
                Modifier.STATIC,
                Modifier.TRANSIENT,
                Modifier.VOLATILE
            )
            // Gson 在反序列化 Map<String,Object>时, 把json字符串中的数字, 都转成了自动为双精度浮点类型的Double
            .registerTypeAdapter(Map::class.java, MapTypeAdapter())
            .create()
    }

    /**
     * Used only by toJson; it has the same field exclusions but no Map adapter, so maps are
     * written the way Gson handles them by default.
     */
    private val gsonSerializable: Gson by lazy {
        GsonBuilder()
            .excludeFieldsWithModifiers(
                Modifier.STATIC,
                Modifier.TRANSIENT,
                Modifier.VOLATILE
            )
            .create()
    }

    /**
     * Any exception from Gson is printed and becomes null, so a null result cannot tell malformed
     * JSON apart from other failures.
     */
    fun <T> toEntity(json: String, type: Class<T>): T? {
        try {
            return gsonDeSerializable.fromJson(json, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun toJson(any: Any): String? {
        try {
            return gsonSerializable.toJson(any)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Its write does nothing, so it is only useful for reading.
     */
    class MapTypeAdapter : TypeAdapter<Any>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Any?) {
            // Ignore
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Any? {
            // Arrays and objects call read again for each element, so nesting of any depth becomes
            // lists and insertion-ordered maps. A token that cannot start a value, such as
            // END_ARRAY, ends in IllegalStateException.
            val token: JsonToken? = reader.peek()
            when (token) {
                JsonToken.BEGIN_ARRAY -> {
                    val list: MutableList<Any?> =
                        ArrayList()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        list.add(read(reader))
                    }
                    reader.endArray()
                    return list
                }
                JsonToken.BEGIN_OBJECT -> {
                    val map: MutableMap<String, Any?> =
                        LinkedTreeMap<String, Any?>()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        map[reader.nextName()] =
                            read(reader)
                    }
                    reader.endObject()
                    return map
                }
                JsonToken.STRING -> return reader.nextString()
                JsonToken.NUMBER -> {
                    // Whole values become Long: 3.0 gives longVal 3, and 3.0 == 3.0, so 3L is
                    // returned. Values with a fraction stay Double: 2.5 truncates to 2, 2.0 !=
                    // 2.5, so 2.5 is returned. Anything above Long.MAX_VALUE, such as 1e20, is
                    // returned as a Double before the Long comparison runs.
                    val doubleVal: Double = reader.nextDouble()
                    val longVal: Long = doubleVal.toLong()
                    //#动态指明数字类型
                    return if (doubleVal > Long.MAX_VALUE) {
                        doubleVal
                    } else if (doubleVal == longVal.toDouble()) {
                        longVal
                    } else {
                        doubleVal
                    }
                }
                JsonToken.BOOLEAN -> return reader.nextBoolean()
                JsonToken.NULL -> {
                    reader.nextNull()
                    return null
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
