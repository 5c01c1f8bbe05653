/*
 * Declares key-value storage for single values and lists, typed reads with an optional default,
 * and key removal.
 */
package com.sun.wsm.data.repository.source.local.api

interface SharedPrefApi {
    fun <T> put(
        key: String,
        value: T
    )

    operator fun <T> get(key: String, clazz: Class<T>, defaultValue: T? = null): T?

    fun <T> putList(key: String, list: List<T>)

    fun <T> getList(key: String, clazz: Class<T>): List<T>?

    fun removeKey(key: String)
}
