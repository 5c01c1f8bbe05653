package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Addresses of a user.
 */
data class Address(
    @Expose
    @SerializedName("remote_address")
    val remoteAddress: String?,
    @Expose
    @SerializedName("permanent_address")
    val permanentAddress: String?,
    @Expose
    @SerializedName("current_address")
    val currentAddress: String?,
    @Expose
    @SerializedName("place_of_birth")
    val placeOfBirth: String?
) : Parcelable {

    // Position of [address] in the work place dialog: 0 current, 1 permanent, 2 remote, 3 another address
    fun getTypeOfAddressHome(address: String): Int = when (address) {
        currentAddress -> 0
        permanentAddress -> 1
        remoteAddress -> 2
        else -> 3
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(remoteAddress)
        out.writeString(permanentAddress)
        out.writeString(currentAddress)
        out.writeString(placeOfBirth)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                remoteAddress = parcel.readString(),
                permanentAddress = parcel.readString(),
                currentAddress = parcel.readString(),
                placeOfBirth = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
