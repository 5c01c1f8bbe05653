/*
 * Gson model for day-off settings: special and normal setting lists plus the remaining days off,
 * which default to empty lists and zero when the JSON omits them.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DayOffSettings(
    @SerializedName("special_dayoff_settings") @Expose
    var specialDayOffSettings: List<SpecialDayOffSetting> = emptyList(),

    @SerializedName("normal_dayoff_settings") @Expose
    private var normalDayOffSettings: List<Any> = emptyList(),

    @SerializedName("remaining_days_off") @Expose
    var remainingDaysOff: Float = 0f
)
