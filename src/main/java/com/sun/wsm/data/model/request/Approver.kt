package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable

/**
 * The approver object of an overtime request (the app reads nothing from it).
 */
class Approver : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Approver> {
        override fun createFromParcel(parcel: Parcel): Approver {
            return Approver()
        }

        override fun newArray(size: Int): Array<Approver?> {
            return arrayOfNulls(size)
        }
    }
}
