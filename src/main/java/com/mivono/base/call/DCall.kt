/*
 * The result is nullable, so implementations must accept null.
 */
package com.mivono.base.call

/**
 * A callback with one result.
 */
fun interface DCall<T> {
    fun back(t: T?)
}
