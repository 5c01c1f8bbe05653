/*
 * Holds the body for approving or rejecting requests, mapping each property to a snake_case JSON
 * key through @SerializedName.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty or zero value, so callers fill only the fields their action
 * needs.
 */
data class ApprovalsRequest(
    @Expose @SerializedName("request")
    var typeRequest : String = "",
    @Expose @SerializedName("status")
    var status : String = "",
    @Expose @SerializedName("request_id")
    var requestId : Int = 0,
    @Expose @SerializedName("approve_all")
    var approveAll : Boolean = false,
    @Expose @SerializedName("request_ids")
    var requestIds : List<Int> = listOf(),
    @Expose @SerializedName("rejection_reason")
    var rejectionReason : String = ""
)
