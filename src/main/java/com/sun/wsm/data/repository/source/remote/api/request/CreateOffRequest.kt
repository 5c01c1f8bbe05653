/*
 * Nests RequestOffData under the request_off JSON key, defaulting to a default-constructed
 * instance.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOffRequest(
        @Expose @SerializedName("request_off")
        var requestOff: RequestOffData = RequestOffData()
)
