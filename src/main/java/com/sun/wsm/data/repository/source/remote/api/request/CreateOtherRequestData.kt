/*
 * Holds the Gson body for creating a request, with each JSON key set by SerializedName. The
 * getters parse the check-in or checkout string with one pattern in the device's default zone and
 * shift it by whole hours. The mapping method rewrites requestDate in place, which changes what a
 * later serialization sends.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import java.util.Date
import java.util.TimeZone

data class CreateOtherRequestData(
    @Expose
    @SerializedName("reason")
    val reason: String = "",
    @Expose
    @SerializedName("company_id")
    val companyId: Int = 0,
    @Expose
    @SerializedName("workspace_id")
    val workspaceId: Int = 0,
    @Expose
    @SerializedName("selection_group_ids")
    var selectionGroupIds: List<Int> = listOf(),
    @Expose
    @SerializedName("leave_type_id")
    val leaveTypeId: Int = 0,
    @Expose
    @SerializedName("checkin_time")
    var checkInTime: String = "",
    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String = "",
    @Expose
    @SerializedName("time_used_wo")
    var timeUsedWO: Int? = null,
    @Expose
    @SerializedName("is_combined_wo")
    var isCombinedWO: Boolean = false,
    @Expose
    @SerializedName("swap_type")
    var swapType: Int? = null,
    @Expose
    @SerializedName("swap_minutes")
    var swapMinute: Int? = null,
    @Expose
    @SerializedName("request_date")
    var requestDate: String? = null
) {

    fun getCheckInTime(convertHourTime: Int = 0): Date? {
        val formatter = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val timeZone = TimeZone.getDefault()
        // A null from toDate skips the shift through the safe call; otherwise convertHourTime
        // hours are added, and the default of 0 adds none.
        return checkInTime.toDate(formatter, timeZone)?.addDeltaTime(hour = convertHourTime)
    }

    /**
     * Same steps as getCheckInTime, applied to checkoutTime.
     */
    fun getCheckoutTime(convertHourTime: Int = 0): Date? {
        val formatter = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val timeZone = TimeZone.getDefault()
        return checkoutTime.toDate(formatter, timeZone)?.addDeltaTime(hour = convertHourTime)
    }

    fun mappingStringFormatDayMonthYear() {
        // The safe call leaves a null requestDate null; otherwise it goes through the toString
        // extension with "yyyy-MM-dd" and "dd/MM/yyyy".
        this.requestDate = requestDate?.toString("yyyy-MM-dd", "dd/MM/yyyy")
    }
}
