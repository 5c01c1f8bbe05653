/*
 * Holds a relative's name, birthday and relation with an id; Gson decodes it, and it is passed
 * between components as a Parcel of one int and three strings.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RelativesInfo(
        @SerializedName("id")
        @Expose
        private val id: Int = 0,
        @SerializedName("name")
        @Expose
        private val name: String = "",
        @SerializedName("birthday")
        @Expose
        private val birthday: String = "",
        @SerializedName("relation")
        @Expose
        private val relation: String = ""
) : Parcelable {
    /**
     * Reads id, name, birthday and relation in writeToParcel's order. Each !! throws if a string
     * comes back null, which cannot come from writeToParcel because all three fields are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    /**
     * Changing this order without changing the constructor shifts values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(birthday)
        parcel.writeString(relation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelativesInfo> {
        override fun createFromParcel(parcel: Parcel): RelativesInfo {
            return RelativesInfo(parcel)
        }

        override fun newArray(size: Int): Array<RelativesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
