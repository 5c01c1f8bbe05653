/*
 * Parcelable argument payload holding the option list and the current choice.
 */
package com.sun.wsm.ui.optionMenu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionData(
    val items: List<OptionItem> = listOf(),
    val current: OptionItem? = null
) : Parcelable
