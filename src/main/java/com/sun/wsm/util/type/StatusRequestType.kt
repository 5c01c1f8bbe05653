/*
 * Request statuses, each bundling a numeric id, a title string, a string code, a color and an
 * icon, and parcelled by constant name.
 */
package com.sun.wsm.util.type

import android.os.Parcel
import android.os.Parcelable
import com.sun.wsm.R

/**
 * Ids run from 0 to 4 in declaration order, but the string codes do not always match the names;
 * for example, REJECT carries "discard".
 */
enum class StatusRequestType(val id: Int, val title: Int, val value: String, val color: Int, val drawable: Int) : Parcelable {
    PENDING(0, R.string.pending, "pending", R.color.colorPending,R.drawable.ic_pending),
    APPROVE(1, R.string.approved, "approve", R.color.colorApproved,R.drawable.ic_approve),
    REJECT(2, R.string.rejected, "discard", R.color.colorReject, R.drawable.ic_reject),
    FORWARD(3, R.string.forwarded, "forward", R.color.colorForward,R.drawable.ic_forward),
    CANCEL(4, R.string.canceled, "cancel", R.color.colorCancel,R.drawable.ic_cancel),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<StatusRequestType> {
        override fun createFromParcel(parcel: Parcel): StatusRequestType {
            // The status is restored from its constant name rather than its id or code, so valueOf
            // throws on a name that no constant has.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StatusRequestType?> {
            return arrayOfNulls(size)
        }
    }
}
