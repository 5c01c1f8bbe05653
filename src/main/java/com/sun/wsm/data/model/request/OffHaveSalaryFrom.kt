package com.sun.wsm.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffHaveSalaryFrom(
    @Expose @SerializedName("off_paid_from")
    var offPaidFrom: String = "",
    @Expose @SerializedName("paid_from_period")
    var paidFromPeriod: String = ""
) : Parcelable
