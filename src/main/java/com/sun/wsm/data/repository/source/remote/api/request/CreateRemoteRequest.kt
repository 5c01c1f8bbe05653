/*
 * Wraps one remote request payload under the "request_remote" key for Gson.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateRemoteRequest(
    @Expose
    @SerializedName("request_remote")
    val requestRemote: CreateRemoteRequestData = CreateRemoteRequestData()
)
