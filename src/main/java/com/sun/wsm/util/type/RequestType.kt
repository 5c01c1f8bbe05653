/*
 * Request categories, each pairing a title string resource with an icon drawable, made Parcelable
 * by writing and reading only the constant name.
 */
package com.sun.wsm.util.type

import android.os.Parcel
import android.os.Parcelable
import com.sun.wsm.R

enum class RequestType(val title: Int, val drawable: Int) : Parcelable {
    REMOTE(R.string.request_remote, R.drawable.ic_request_remote),
    OTHER(R.string.request_other, R.drawable.ic_request_other),
    OVERTIME(R.string.request_overtime, R.drawable.ic_request_overtime),
    OFF(R.string.request_off, R.drawable.ic_request_off),
    SENIORITY_OFF(R.string.request_seniority_off, R.drawable.ic_request_seniority_off),
    WORKING_PLAN(R.string.working_plan, R.drawable.ic_working_plan);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant stops parcels written under the old
        // name from being read back.
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<RequestType> {
        override fun createFromParcel(parcel: Parcel): RequestType {
            // valueOf throws IllegalArgumentException on an unknown name, and the !! throws if the
            // parcel yields a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequestType?> {
            return arrayOfNulls(size)
        }
    }
}
