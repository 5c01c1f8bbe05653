package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Company of a user; its cutoff date closes the payroll month.
 */
data class Company(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("cutoff_date")
    val cutoffDate: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeInt(cutoffDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                cutoffDate = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
