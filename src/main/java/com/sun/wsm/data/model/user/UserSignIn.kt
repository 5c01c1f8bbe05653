/*
 * Carries the sign-in result (user info, manager flag and three tokens), read from JSON by Gson
 * and passed between Android components as a Parcelable. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them, so the two change together.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserSignIn(

    @Expose
    @SerializedName("user_info")
    val userInfo: UserInfo,

    @Expose
    @SerializedName("is_manager")
    val isManager: Boolean,

    @Expose
    @SerializedName("authen_token")
    val authenToken: String,

    @Expose
    @SerializedName("access_token")
    val accessToken: String,

    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String
) : Parcelable {

    /**
     * Each readString result is forced non-null with !!, so a null in the parcel throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        UserInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // UserInfo writes its fields inline rather than as a tagged nested parcelable, which is
        // why the constructor reads it back through UserInfo.CREATOR directly.
        userInfo.writeToParcel(parcel, flags)
        // The flag travels as an int: 1 for true and 0 for false, and any nonzero value reads back
        // as true.
        parcel.writeInt(if (isManager) 1 else 0)
        parcel.writeString(authenToken)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserSignIn> {
        override fun createFromParcel(parcel: Parcel): UserSignIn {
            return UserSignIn(parcel)
        }

        override fun newArray(size: Int): Array<UserSignIn?> {
            return arrayOfNulls(size)
        }
    }
}
