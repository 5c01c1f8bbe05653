package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The addresses a user may change in the profile.
 */
data class AddressAttributes(
    @Expose @SerializedName("remote_address") val remoteAddress: String?,
    @Expose @SerializedName("permanent_address") val permanentAddress: String?,
    @Expose @SerializedName("current_address") val currentAddress: String?
)
