/*
 * Nests CreateOtherRequestData under the request_leave JSON key, defaulting to a
 * default-constructed instance.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOtherRequest(
        @Expose @SerializedName("request_leave")
        val requestLeave: CreateOtherRequestData = CreateOtherRequestData()
)
