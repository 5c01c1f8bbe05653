/*
 * A selectable menu option with an id, a title and a mutable selection flag. It is Parcelable so
 * it can be passed through Intents and Bundles.
 */
package com.sun.wsm.ui.optionMenu

import android.os.Parcel
import android.os.Parcelable

data class OptionItem(
    val id: Int = 0,
    val title: String = "",
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The title must be non-null,
     * and the flag is read back from the 1/0 integer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionItem> {
        override fun createFromParcel(parcel: Parcel): OptionItem {
            return OptionItem(parcel)
        }

        override fun newArray(size: Int): Array<OptionItem?> {
            return arrayOfNulls(size)
        }
    }
}
