/*
 * Kotlin callers can pass a plain lambda, since this is a fun interface.
 */
package com.mivono.base.call

/**
 * A callback with no result.
 */
fun interface Call {
    fun back()
}
