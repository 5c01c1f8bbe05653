/*
 * Describes an attached evidence file (id, file name and URL) that is read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must stay
 * in step, because the fields are read back by position.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EvidenceItem(
    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("file_name")
    @Expose
    val name: String? = null,

    @SerializedName("file_url")
    @Expose
    val imageLink: String? = null,
) : Parcelable {
    /**
     * This is declared in the class body, so it is not parcelled and is left out of equals and
     * hashCode; it is null again after unparcelling.
     */
    var glideUrl: GlideUrl? = null

    // A leading flag tells whether an id follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, id 5 writes 1 and then 5, while a null id writes only 0, so the reader does not
     * read a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(imageLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvidenceItem> {
            override fun createFromParcel(parcel: Parcel): EvidenceItem {
                return EvidenceItem(parcel)
            }

            override fun newArray(size: Int): Array<EvidenceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
