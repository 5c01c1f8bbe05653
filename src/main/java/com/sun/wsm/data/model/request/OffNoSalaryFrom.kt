package com.sun.wsm.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffNoSalaryFrom(
    @Expose @SerializedName("off_from")
    var offFrom: String = "",
    @Expose @SerializedName("off_from_period")
    var offFromPeriod: String = ""
) : Parcelable
