/*
 * Wraps one CreateSeniorityRequestData under the "request_seniority_off" key when Gson serializes
 * it.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateSeniorityOffRequest(
    @Expose
    @SerializedName("request_seniority_off")
    val requestSeniorityOff: CreateSeniorityRequestData = CreateSeniorityRequestData()
)
