/*
 * Pairs a record status with a list of Record entries, which Gson reads from record_status and
 * user_record.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserRecord (
    @Expose @SerializedName("record_status") val recordStatus: String = "",
    @Expose @SerializedName("user_record") val records: List<Record> = emptyList()
)
