/*
 * Holds one vehicle's id, plate, model and type, read by Gson and passed as a Parcelable. Every
 * property has a default, so VehicleInfo() gives id 0 and empty strings.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleInfo(
    @Expose
    @SerializedName("id")
    val id: Int = 0,

    @Expose
    @SerializedName("license_plate")
    val licensePlate: String = "",

    @Expose
    @SerializedName("model")
    val model: String = "",

    @Expose
    @SerializedName("vehicle_type")
    val vehicleType: String = ""
) : Parcelable {


    /**
     * Reads the four fields in the same order writeToParcel writes them; the !! on each string
     * throws a NullPointerException if a null was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(licensePlate)
        out.writeString(model)
        out.writeString(vehicleType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VehicleInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            return VehicleInfo(parcel)
        }

        override fun newArray(size: Int): Array<VehicleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
