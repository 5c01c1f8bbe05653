/*
 * Pairs a month and a year read from JSON; as a data class, it compares by both values.
 */
package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Renewal(
    @Expose
    @SerializedName("month")
    val month: Int,

    @Expose
    @SerializedName("year")
    val year: Int
)
