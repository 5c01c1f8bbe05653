/*
 * Holds the request-related settings sections of a user payload, each mapped by Gson from a JSON
 * key to a nullable RequestSettingAttributes, and lets the whole group travel through an Android
 * Parcel. writeToParcel and the Parcel constructor must agree on one field order. Every section is
 * written as a 0/1 presence flag followed, when present, by the nested object's own parcel data.
 * The CREATOR reads that data back through RequestSettingAttributes.CREATOR.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sections declared private are still filled by Gson and still parcelled, but other code can only
 * read the public ones.
 */
data class RequestSetting(
    @SerializedName("DayoffPlan") @Expose private val dayOffPlan: RequestSettingAttributes?,
    @SerializedName("DayoffSetting") @Expose val dayOffSetting: RequestSettingAttributes?,
    @SerializedName("LeaveSetting") @Expose val leaveSetting: RequestSettingAttributes?,
    @SerializedName("Location") @Expose private val location: RequestSettingAttributes?,
    @SerializedName("OtRatioSetting") @Expose private val otRatioSetting: RequestSettingAttributes?,
    @SerializedName("OtSetting") @Expose val otSetting: RequestSettingAttributes?,
    @SerializedName("Record") @Expose private val record: RequestSettingAttributes?,
    @SerializedName("WhiteList") @Expose private val whiteList: RequestSettingAttributes?,
    @SerializedName("RemoteSetting") @Expose val remoteSetting: RequestSettingAttributes?,
    @SerializedName("SenioritySetting") @Expose val senioritySetting: RequestSettingAttributes?
) : Parcelable {
    /**
     * Reads the ten sections in exactly the order writeToParcel wrote them. For each one, a flag
     * of 0 yields null and any other value makes the nested CREATOR consume that section's bytes,
     * so reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestSettingAttributes.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, with dayOffPlan null and dayOffSetting present, the parcel begins 0, then 1,
     * then dayOffSetting's attribute data, so the reader can tell absent sections apart without
     * knowing their sizes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dayOffPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dayOffPlan.writeToParcel(parcel, flags)
        }
        if (dayOffSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dayOffSetting.writeToParcel(parcel, flags)
        }
        if (leaveSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leaveSetting.writeToParcel(parcel, flags)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        if (otRatioSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otRatioSetting.writeToParcel(parcel, flags)
        }
        if (otSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otSetting.writeToParcel(parcel, flags)
        }
        if (record == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            record.writeToParcel(parcel, flags)
        }
        if (whiteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            whiteList.writeToParcel(parcel, flags)
        }
        if (remoteSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remoteSetting.writeToParcel(parcel, flags)
        }
        if (senioritySetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            senioritySetting.writeToParcel(parcel, flags)
        }
    }

    /**
     * No section holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android expects for Parcelable types. Both methods delegate, and newArray
     * gives an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RequestSetting> {
        override fun createFromParcel(parcel: Parcel): RequestSetting {
            return RequestSetting(parcel)
        }

        override fun newArray(size: Int): Array<RequestSetting?> {
            return arrayOfNulls(size)
        }
    }
}
