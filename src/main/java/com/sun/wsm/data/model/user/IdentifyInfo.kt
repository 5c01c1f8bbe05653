package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Identity document of a user.
 */
data class IdentifyInfo(
    @Expose
    @SerializedName("code")
    val code: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IdentifyInfo> {
        override fun createFromParcel(parcel: Parcel): IdentifyInfo {
            return IdentifyInfo(
                code = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IdentifyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
