/*
 * Gson model of one month's holidays, with month, year and list defaulting to 0, an empty string
 * and an empty list.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Holidays(

    @SerializedName("month")
    @Expose
    private var month: Int = 0,

    @SerializedName("year")
    @Expose
    private var year: String = "",

    @SerializedName("holidays")
    @Expose
    private var holidays: List<Holiday> = emptyList()
) {

    /**
     * This is the only accessor, since month and year have none.
     */
    fun getHolidays(): List<Holiday>{
        return holidays
    }
}
