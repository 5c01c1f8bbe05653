/*
 * Wraps one page of member requests from a JSON response, generic over the request type. Only
 * requests is public; totalPage and pagination stay private.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MemberRequestResponse<RequestType>(
    @Expose @SerializedName("request") var requests: List<RequestType>? = null,
    @Expose @SerializedName("total_page") private var totalPage: Int? = null,
    @Expose @SerializedName("pagy") private var pagination: Pagination? = null
) {
}
