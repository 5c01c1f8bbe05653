/*
 * Gson model whose modes list is read from the JSON field user_special_modes.
 */
package com.sun.wsm.data.repository.source.remote.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.user.UserSpecialMode

data class UserSpecialModesResponse(

    @SerializedName("user_special_modes")
    @Expose
    val modes: List<UserSpecialMode>
)
