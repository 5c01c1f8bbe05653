/*
 * Holds one list row for a special day-off setting, with its selection state and day count, and
 * type defaults to 2.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.request.SpecialDayOffSetting

data class DayOffSettingItem(
    val setting: SpecialDayOffSetting,
    var isSelected: Boolean = false,
    var numberDayOff: Float = 0f,
    override var type: Int = 2,
) : RecyclerViewItem
