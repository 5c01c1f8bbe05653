package com.sun.shared

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language chosen in the app ("en" or "vi") and the first-launch flag, and applies the language to a context.
 */
object LocaleHelper {
    private const val PREFERENCE_NAME = "LocaleHelperPreference"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"
    private const val KEY_FIRST_TIME_LAUNCH = "KEY_FIRST_TIME_LAUNCH"
    private const val DEFAULT_LANGUAGE = "en"

    fun onAttach(context: Context): Context = updateResources(context)

    fun getLanguage(context: Context): String =
        preferences(context).getString(KEY_LANGUAGE, null) ?: DEFAULT_LANGUAGE

    fun setLocale(context: Context, language: String): Context {
        preferences(context).edit().putString(KEY_LANGUAGE, language).apply()
        return updateResources(context)
    }

    fun updateResources(context: Context): Context {
        val locale = Locale(getLanguage(context))
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun isFirstTimeLaunch(context: Context): Boolean =
        preferences(context).getBoolean(KEY_FIRST_TIME_LAUNCH, true)

    fun setFirstTimeLaunch(context: Context, isFirstTime: Boolean) {
        preferences(context).edit().putBoolean(KEY_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
}
