package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What is left of the user's leave for a leave type on a date.
 *
 * @property userDayOffRemain Remaining annual leave, in days
 * @property remainWomenMinutes Remaining women-only minutes
 */
data class OtherInformation(
    @Expose @SerializedName("user_dayoff_remain")
    val userDayOffRemain: Double = 0.0,
    @Expose @SerializedName("remain_women_minutes")
    val remainWomenMinutes: Double = 0.0
)
