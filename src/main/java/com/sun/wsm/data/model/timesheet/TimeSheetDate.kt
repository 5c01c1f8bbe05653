/*
 * Holds one day's check-in and check-out record, filled by Gson from the JSON keys on each field
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, or every later value is read from the wrong
 * slot. CREATOR builds instances through that constructor.
 */
package com.sun.wsm.data.model.timesheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so TimeSheetDate() can be built with no arguments; the defaults are
 * empty strings, 0 and false rather than null.
 */
data class TimeSheetDate(
    @Expose
    @SerializedName("date")
    val date: String? = "",

    @Expose
    @SerializedName("time_in")
    val timeIn: String? = "",

    @Expose
    @SerializedName("time_out")
    val timeOut: String? = "",

    @Expose
    @SerializedName("user_workspace_id")
    val userWorkspaceId: Int? = 0,

    @Expose
    @SerializedName("created_at")
    val createdDate: String? = "",

    @Expose
    @SerializedName("updated_at")
    val updatedDate: String? = "",

    @Expose
    @SerializedName("is_remote_check_in")
    val isRemoteCheckIn: Boolean? = false,

    @Expose
    @SerializedName("is_remote_check_out")
    val isRemoteCheckOut: Boolean? = false,

    @Expose
    @SerializedName("is_remote")
    val isRemote: Boolean? = false

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Strings go straight to writeString, which accepts null. The Int and Booleans get the flag
     * scheme: null writes just 0, true writes 1 then 1, and false writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(timeIn)
        parcel.writeString(timeOut)
        // Skipping the flag here would shift createdDate and every later read by one slot.
        if (userWorkspaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userWorkspaceId)
        }
        parcel.writeString(createdDate)
        parcel.writeString(updatedDate)
        if (isRemoteCheckIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemoteCheckIn) 1 else 0)
        }
        if (isRemoteCheckOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemoteCheckOut) 1 else 0)
        }
        if (isRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemote) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it when rebuilding an object.
     */
    companion object CREATOR : Parcelable.Creator<TimeSheetDate> {
        override fun createFromParcel(parcel: Parcel): TimeSheetDate {
            return TimeSheetDate(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TimeSheetDate?> {
            return arrayOfNulls(size)
        }
    }
}
