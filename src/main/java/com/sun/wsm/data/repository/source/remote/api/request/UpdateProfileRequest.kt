/*
 * Wraps profile address data under the user JSON key.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.UserAddressAttribute

/**
 * Gson omits a null user unless it is configured to serialise nulls.
 */
data class UpdateProfileRequest(
    @Expose
    @SerializedName("user")
    private val user: UserAddressAttribute?
)
