package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A special working mode (e.g. pregnancy, child care).
 */
data class SpecialMode(
    @Expose
    @SerializedName("name")
    val name: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SpecialMode> {
        override fun createFromParcel(parcel: Parcel): SpecialMode {
            return SpecialMode(
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpecialMode?> {
            return arrayOfNulls(size)
        }
    }
}
