/*
 * Wraps a SignInInfo as the sign_in JSON object.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Private field that Gson reaches by reflection.
 */
data class SignInRequest(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("sign_in")
    private val signIn: SignInInfo,
)
