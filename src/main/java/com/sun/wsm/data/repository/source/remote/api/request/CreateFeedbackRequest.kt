/*
 * Holds one feedback entry; without @SerializedName, Gson keys would be the property names.
 */
package com.sun.wsm.data.repository.source.remote.api.request

data class CreateFeedbackRequest(
        val id: String = "0",
        val email : String = "",
        val message : String = "",
        val createAt : String = "",
        val position :Int = 0
)
