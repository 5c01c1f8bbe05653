/*
 * Carries a request setting that Gson maps from JSON: id, request type, number of approval levels,
 * group selection type and company id, most of them nullable. writeToParcel and the Parcel
 * constructor share one field order. Each nullable Int is written as a presence flag, followed by
 * its value only when it is present.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserRequestSetting (
    @Expose @SerializedName("id") private val id: Int,
    @Expose @SerializedName("request_type") val requestType: String?,
    @Expose @SerializedName("number_level_approve") private val numberLevelApprove: Int?,
    @Expose @SerializedName("group_selection_type") val groupSelectionType: String?,
    @Expose @SerializedName("company_id") private val companyId: Int?
) : Parcelable {
    /**
     * Reads in write order. For each nullable Int it reads the flag first and reads the value only
     * when the flag is nonzero, so a null uses one int and a value uses two. The strings may come
     * back null, because readString passes null through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(requestType)
        // Example: numberLevelApprove = 3 writes 1 then 3, while null writes a single 0, which the
        // constructor reads as absent without reading another int.
        if (numberLevelApprove == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberLevelApprove)
        }
        // groupSelectionType sits between the two flagged ints, so it must stay in this slot to
        // match the constructor.
        parcel.writeString(groupSelectionType)
        // companyId uses the same scheme: 0 for null, or 1 followed by the value.
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android resolves CREATOR by name to rebuild instances. It delegates to the Parcel
     * constructor and allocates null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<UserRequestSetting> {
        override fun createFromParcel(parcel: Parcel): UserRequestSetting {
            return UserRequestSetting(parcel)
        }

        override fun newArray(size: Int): Array<UserRequestSetting?> {
            return arrayOfNulls(size)
        }
    }
}
