/*
 * Holds one dated entry of a day-off plan, mapped to and from JSON by Gson through the serialized
 * names, and passed between Android components as a Parcelable whose writeToParcel and
 * CREATOR.createFromParcel must stay in step.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanDetail (
        @Expose
        @SerializedName("id")
        val id: Int = 0,
        @Expose
        @SerializedName("dayoff_plan_id")
        private val dayOffPlanId: Int = 0,
        @Expose
        @SerializedName("date")
        val date: String = "",
        @Expose
        @SerializedName("date_type")
        val dateType: String = "",
        @Expose
        @SerializedName("status")
        private val status: Boolean = false
) : Parcelable {
    // Write values into the parcel
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position in the same order, so reordering either side shifts every value.
        parcel.writeInt(id)
        parcel.writeInt(dayOffPlanId)
        parcel.writeString(date)
        parcel.writeString(dateType)
        // Status is written as 1 or 0 instead of a boolean, and it is restored as true for any
        // nonzero int.
        parcel.writeInt(if (status) 1 else 0)
    }

    // Describe the kinds of special objects contained in this Parcelable's marshaled representation
    override fun describeContents(): Int {
        return 0
    }

    // Static field used to regenerate object, individually or as arrays
    companion object CREATOR : Parcelable.Creator<PlanDetail> {
        override fun createFromParcel(parcel: Parcel): PlanDetail {
            return PlanDetail(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlanDetail?> {
            return arrayOfNulls(size)
        }
    }
}
