/*
 * Holds one workspace as Gson reads it from JSON, and lets it be passed between Android components
 * as a Parcelable. A Parcel is read by position, so writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order: id, name, location, shifts, the five strings, then
 * status. CREATOR is the entry point Android uses to rebuild the object.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Workspace(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("location")
    val location: String?,

    @Expose
    @SerializedName("shifts")
    val shifts: List<Shift>?,

    @Expose
    @SerializedName("description")
    private val description: String?,

    @Expose
    @SerializedName("open_time")
    private val openTime: String?,

    @Expose
    @SerializedName("close_time")
    private val closeTime: String?,

    @Expose
    @SerializedName("image")
    private val image: String?,

    @Expose
    @SerializedName("timezone")
    private val timezone: String?,

    @Expose
    @SerializedName("status")
    private val status: Boolean?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Flag 1 is followed by the count and then each Shift in turn; for two shifts the
            // stream is 1, 2, shift, shift.
            val size = parcel.readInt()
            val list = ArrayList<Shift>(size)
            for (i in 0 until size) {
                list.add(Shift.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * An empty shift list is written as flag 1 and size 0, so it comes back as an empty list, not
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(location)
        if (shifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shifts.size)
            for (shift in shifts) {
                shift.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        parcel.writeString(image)
        parcel.writeString(timezone)
        // status takes two ints: null writes 0, false writes 1 then 0, and true writes 1 then 1;
        // the constructor's last argument reverses this.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Workspace> {
            override fun createFromParcel(parcel: Parcel): Workspace {
                return Workspace(parcel)
            }

            override fun newArray(size: Int): Array<Workspace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
