package com.sun.wsm.data.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenItem(
    @Expose @SerializedName("access_token") val accessToken: String?,
    @Expose @SerializedName("refresh_token") val refreshToken: String?
)
