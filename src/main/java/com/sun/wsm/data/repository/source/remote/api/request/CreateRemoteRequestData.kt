/*
 * Holds the Gson body for a remote work request: company, workspace, groups, whether it is at
 * home, a workplace and a list of working dates. isValidRemoteTimes checks those dates before the
 * body is used.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.request.WorkingDate

data class CreateRemoteRequestData(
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
    @SerializedName("is_at_home")
    val isAtHome: Boolean = true,
    @Expose
    @SerializedName("workplace")
    val workplace: String = "",
    @Expose
    @SerializedName("working_dates")
    val workingDates: List<WorkingDate> = listOf()
) {

    // Returns the first date whose time out is not after its time in, with false; otherwise ("", true).
    fun isValidRemoteTimes(): Pair<String, Boolean> {
        if (workingDates.isNotEmpty()) {
            workingDates.forEach {
                // Because the test is <= 0, a time out equal to its time in also fails. An empty
                // list skips the loop and returns ("", true).
                if (it.timeOut.compareTo(it.timeIn) <= 0)
                    return Pair(it.date, false)
            }
            return Pair("", true)
        } else {
            return Pair("", true)
        }
    }
}
