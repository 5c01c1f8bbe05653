/*
 * Stores and reads settings in one private SharedPreferences file. String, Boolean, Float, Int and
 * Long values are saved natively, and any other value or list is saved as Gson JSON text. Every
 * write goes through an editor closed with apply, so the change is visible in memory at once and
 * reaches disk asynchronously.
 */
package com.sun.wsm.data.repository.source.local.api.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import java.lang.reflect.Type

class SharedPrefApiImpl(context: Context, val gson: Gson) : SharedPrefApi {

    /**
     * Opened lazily, so the context is first used on the first read or write, not at construction.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            WSM_COMPANY_SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Non-primitive values fall to the else branch: a data object is stored as its JSON text, so
     * get needs the object's class to parse it back.
     */
    override fun <T> put(key: String, o: T) {
        sharedPreferences.edit().also { editor ->
            when (o) {
                is String -> editor.putString(key, o)
                is Boolean -> editor.putBoolean(key, o)
                is Float -> editor.putFloat(key, o)
                is Int -> editor.putInt(key, o)
                is Long -> editor.putLong(key, o)
                else -> editor.putString(key, gson.toJson(o))
            }
        }.apply()
    }

    override fun <T> get(key: String, type: Class<T>, o: T?): T? {
        return when (type) {
            String::class.java -> sharedPreferences.getString(key, o as? String)
            // Primitive reads never return null. A missing key with a null or mismatched default
            // gives false or 0.
            Boolean::class.java -> sharedPreferences.getBoolean(key, o as? Boolean ?: false)
            Float::class.java -> sharedPreferences.getFloat(key, o as? Float ?: 0F)
            Int::class.java -> sharedPreferences.getInt(key, o as? Int ?: 0)
            Long::class.java -> sharedPreferences.getLong(key, o as? Long ?: 0)
            else -> gson.fromJson(sharedPreferences.getString(key, o as? String), type)
        } as? T
    }

    override fun <T> putList(key: String, list: List<T>) {
        sharedPreferences.edit()
            .putString(key, gson.toJson(list))
            .apply()
    }

    override fun <T> getList(key: String, clazz: Class<T>): List<T>? {
        // Builds the List-of-clazz type at runtime because T is erased; without it Gson could not
        // know the element type.
        val listType: Type = TypeToken.getParameterized(MutableList::class.java, clazz).type
        // For a missing key the stored text is null, and Gson then returns null rather than an
        // empty list.
        return gson.fromJson(get(key, String::class.java), listType)
    }

    override fun removeKey(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    companion object {
        private const val WSM_COMPANY_SHARED_PREFERENCE = "WSMCompanySharedPreference"
    }

}
