/*
 * Lists the general setting entries for a language, dropping the Vietnamese option unless the
 * language is "vietnamese", in which case the English option is dropped.
 */
package com.sun.wsm.util.type

fun getValuesOfGeneralType(language: String): List<GeneralSettingType> {
    return if (language == "vietnamese") {
        GeneralSettingType.values().filter {
            it != GeneralSettingType.LANGUAGE_ENGLISH
        }
    } else {
        GeneralSettingType.values().filter {
            it != GeneralSettingType.LANGUAGE_VIETNAMESE
        }
    }
}
