package com.sun.wsm.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffHaveSalaryTo(
    @Expose @SerializedName("off_paid_to")
    var offPaidTo: String = "",
    @Expose @SerializedName("paid_to_period")
    var paidToPeriod: String = ""
) : Parcelable
