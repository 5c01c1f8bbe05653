/*
 * Nests CreateOtRequestData under the request_ot JSON key, so the body holds it as one object.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOtRequest(
        @Expose @SerializedName("request_ot")
        val requestOt: CreateOtRequestData = CreateOtRequestData()
)
