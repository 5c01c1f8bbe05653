/*
 * Holds one seat's occupant details as read from JSON through Gson's serialized names, and can be
 * passed between Android components as a Parcelable.
 */
package com.sun.wsm.data.model.user

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatInfo(
    @Expose
    @SerializedName("id")
    private val id: Int=0,
    @Expose
    @SerializedName("employee_code")
    private val employeeCode: String="",
    @Expose
    @SerializedName("email")
    val email: String="",
    @Expose
    @SerializedName("name")
    val name: String="",
    @Expose
    @SerializedName("avatar")
    val avatar: String="",
    @Expose
    @SerializedName("status")
    private val status: String=""
) : Parcelable
