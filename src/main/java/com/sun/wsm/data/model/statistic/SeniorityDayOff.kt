/*
 * Seniority day-off period with its dates as Strings and its counts as Floats, read from JSON and
 * able to pass through Android Parcels.
 */
package com.sun.wsm.data.model.statistic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SeniorityDayOff(
  @Expose @SerializedName("end_date") val endDate: String="",
  @Expose val remain: Float=0f,
  @Expose @SerializedName("start_date") val startDate: String="",
  @Expose val used: Float=0f,
) : Parcelable {

  /**
   * The write order is endDate, remain, startDate, used, and createFromParcel reads back in this
   * same order, so the two must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(endDate)
    parcel.writeFloat(remain)
    parcel.writeString(startDate)
    parcel.writeFloat(used)
  }

  /**
   * Returning 0 means the parcel carries no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The companion object is named CREATOR so that Android can find the Parcelable creator under
   * that name.
   */
  companion object CREATOR : Parcelable.Creator<SeniorityDayOff> {
    override fun createFromParcel(parcel: Parcel): SeniorityDayOff {
      // The !! throws NullPointerException if either string read back is null.
      return SeniorityDayOff(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<SeniorityDayOff?> {
      return arrayOfNulls(size)
    }
  }
}
