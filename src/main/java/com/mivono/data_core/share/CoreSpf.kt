/*
 * Stores Int, Float, Long, Boolean and String values in encrypted shared preferences. init opens
 * the file, and uninit drops the reference. get and save choose the accessor from the runtime type
 * of the value passed in. Both throw IllegalAccessException while preferences is null, that is
 * before init or after uninit.
 */
package com.mivono.data_core.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import java.util.concurrent.locks.ReentrantLock

/**
 * 数据存储
 */
object CoreSpf {

    private const val sharedPrefersFile = "coreSecuritySpf"
    private const val mainKeyAli = "coreSecurity"

    private var preferences: SharedPreferences? = null


    /**
     * Only get takes this lock. save does not.
     */
    val locker = ReentrantLock()

    fun init(context: Context) {
        val masterKeyAlias: String =
            mainKeyAli
        // Keys are encrypted with AES256_SIV and values with AES256_GCM, under the master key
        // alias held in mainKeyAli.
        preferences =
            EncryptedSharedPreferences.create(
                sharedPrefersFile,
                masterKeyAlias,
                context.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T: Any> get(key: String, defaultValue: T): T {
        preferences?.let {
            locker.lock()
            val value = try {
                // The type of defaultValue picks the getter: get("n", 0) reads an Int, and a type
                // outside the five returns defaultValue without reading.
                when (defaultValue) {
                    is Int -> it.getInt(key, defaultValue) as T
                    is Float -> it.getFloat(key, defaultValue) as T
                    is Long -> it.getLong(key, defaultValue) as T
                    is Boolean -> it.getBoolean(key, defaultValue) as T
                    is String -> it.getString(key, defaultValue as String) as T
                    else -> defaultValue
                }
            } finally {
                // Released in a finally block, so a throwing getter does not keep the lock held.
                locker.unlock()
            }
            return value
        } ?: throw IllegalAccessException("Please init CoreSpf first")
    }

    @SuppressLint("ApplySharedPref")
    fun <T> save(key: String, data: T, saveNow: Boolean = false) {
        preferences?.let {
            val edit = it.edit()
            // A type outside the five adds nothing, but the empty edit is still applied or
            // committed.
            when (data) {
                is Int -> edit.putInt(key, data)
                is Float -> edit.putFloat(key, data)
                is Long -> edit.putLong(key, data)
                is Boolean -> edit.putBoolean(key, data)
                is String -> edit.putString(key, data)
            }
            // commit writes synchronously before returning, while apply returns at once and writes
            // in the background.
            if (saveNow) {
                edit.commit()
            } else {
                edit.apply()
            }
        } ?: throw IllegalAccessException("Please init CoreSpf first")
    }

    fun uninit() {
        preferences = null
    }

}
