/*
 * Holds a key and content pair that Gson fills from JSON and that can pass between Android
 * components as a Parcelable; the parcel constructor reads fields back in the same order
 * writeToParcel writes them.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataOption(
    @SerializedName("key") @Expose
    val key: String? = null,

    @SerializedName("content") @Expose
    val content: String? = null
) : Parcelable {
    /**
     * Reads key before content, matching writeToParcel; either value may come back null, since
     * both fields are nullable and Parcel.writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild instances
         * from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataOption> {
            override fun createFromParcel(parcel: Parcel): DataOption {
                return DataOption(parcel)
            }

            override fun newArray(size: Int): Array<DataOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
