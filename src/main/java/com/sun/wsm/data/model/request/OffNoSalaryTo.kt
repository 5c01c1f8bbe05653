package com.sun.wsm.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffNoSalaryTo(
    @Expose @SerializedName("off_to")
    var offTo: String = "",
    @Expose @SerializedName("off_to_period")
    var offToPeriod: String = ""
) : Parcelable
