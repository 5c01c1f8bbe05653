/*
 * Device identity sent nested under the sign_in key when signing in.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both properties are private, so Gson reaches them through field reflection.
 */
data class SignInInfo(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("device_id")
    private val deviceId: String,
    @Expose(serialize = true, deserialize = true)
    @SerializedName("device_type")
    private val deviceType: String,
)
