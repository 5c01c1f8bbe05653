package com.sun.wsm.data.repository.source.remote.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class [BaseResponse] help get a data from api.
 */
data class BaseResponse<T>(
    @SerializedName("status")
    @Expose
    val status: Int,

    @SerializedName("messages")
    @Expose
    val message: String,

    @SerializedName("data")
    @Expose
    val data: T
)
