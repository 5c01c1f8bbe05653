package com.sun.wsm.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailableVersion(
    @Expose @SerializedName("version") val version: String,
    @Expose @SerializedName("url_update") val urlUpdate: String
)
