/*
 * Holds a user's nation entry, which Gson maps from the JSON keys id, name, code, nation_id and
 * user_id. It also implements Parcelable. writeToParcel writes the five fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserNation (
    @Expose @SerializedName("id") private val id: Int = 0,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("code") val code: String = "",
    @Expose @SerializedName("nation_id") private val nationId: Int = 0,
    @Expose @SerializedName("user_id") private val userId: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them: an int, two strings, then two
     * ints. The !! asserts that both strings came back non-null, which holds when they were
     * written from the non-null name and code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The field order here is the parcel format. Adding, removing or reordering a field needs the
     * same change in the Parcel constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(nationId)
        parcel.writeInt(userId)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name to rebuild parcelled objects, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserNation> {
        override fun createFromParcel(parcel: Parcel): UserNation {
            return UserNation(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<UserNation?> {
            return arrayOfNulls(size)
        }
    }
}
