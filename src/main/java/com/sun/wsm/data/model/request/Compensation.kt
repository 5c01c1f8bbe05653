package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The time an "other" request is made up for.
 */
data class Compensation(
    @Expose @SerializedName("compensation_from")
    val compensationFrom: Date?,
    @Expose @SerializedName("compensation_to")
    val compensationTo: Date?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(compensationFrom)
        out.writeSerializable(compensationTo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Compensation> {
        override fun createFromParcel(parcel: Parcel): Compensation {
            return Compensation(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<Compensation?> {
            return arrayOfNulls(size)
        }
    }
}
