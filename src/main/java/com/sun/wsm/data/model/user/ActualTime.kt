package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Check-in / check-out actually recorded on an overtime day, "HH:mm" or "N/A".
 */
data class ActualTime(
    @Expose
    @SerializedName("actual_from_time")
    val actualFromTime: String?,
    @Expose
    @SerializedName("actual_end_time")
    val actualEndTime: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(actualFromTime)
        out.writeString(actualEndTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ActualTime> {
        override fun createFromParcel(parcel: Parcel): ActualTime {
            return ActualTime(
                actualFromTime = parcel.readString(),
                actualEndTime = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActualTime?> {
            return arrayOfNulls(size)
        }
    }
}
