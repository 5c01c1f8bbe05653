/*
 * Holds one month choice: its title string resource, a numeric value and its selection state.
 */
package com.sun.wsm.ui.holiday.listMonth

import androidx.annotation.StringRes
import com.sun.shared.RecyclerViewItem

data class MonthItem(
    @StringRes val titleResource: Int = 0,
    val value: Int = 0,
    var isSelected: Boolean = false,
    override var type: Int = 1
) : RecyclerViewItem
