/*
 * Gson request body holding a compensation time range as two timestamp strings, with a check that
 * the range is positive.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.util.extension.toDate
import java.util.TimeZone

data class CompensationAttributes(

    @SerializedName("compensation_from")
    @Expose
    private var compensationFrom: String = "",

    @SerializedName("compensation_to")
    @Expose
    private var compensationTo: String = ""
){
    fun getCompensationFrom(): String{
        return compensationFrom
    }

    fun getCompensationTo(): String{
        return compensationTo
    }

    /**
     * Returns true only when both strings are non-empty and the end comes after the start. A null
     * parse result counts as 0 millis, so an unparsable start with a valid end still passes.
     */
    fun isTimeTotalValid(): Boolean{
        val compensationToMillis = (this.compensationTo.toDate( "yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getDefault())?.time ?: 0L)
        val compensationFromMillis = (this.compensationFrom.toDate( "yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getDefault())?.time ?: 0L)

        return if(compensationTo.isEmpty() || compensationFrom.isEmpty()) false else ((compensationToMillis - compensationFromMillis) > 0)
    }
}
