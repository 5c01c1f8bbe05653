package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One end of a seniority leave: a date and its session ("am" / "pm").
 */
data class OffPoint(
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("session") val session: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(session)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OffPoint> {
        override fun createFromParcel(parcel: Parcel): OffPoint {
            return OffPoint(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OffPoint?> {
            return arrayOfNulls(size)
        }
    }
}
