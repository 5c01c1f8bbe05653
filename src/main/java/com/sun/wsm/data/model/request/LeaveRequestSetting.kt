/*
 * Holds one leave-request setting parsed from JSON by Gson, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the 22 properties in a fixed order.
 * CREATOR.createFromParcel reads them back in the same order and with the same types to rebuild
 * the object. The two lists must therefore always change together.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveRequestSetting(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("code") val code: String = "",
    @Expose @SerializedName("limit_times") val limitTimes: Int = 0,
    @Expose @SerializedName("is_enable") val isEnable: Boolean = false,
    @Expose @SerializedName("compensation_kind") val compensationKind: String? = "",
    @Expose @SerializedName("tracking_time_type") val trackingTimeType: String? = "",
    @Expose @SerializedName("type_loop") val typeLoop: String? = "",
    @Expose @SerializedName("sibling_id") val siblingId: Int = 0,
    @Expose @SerializedName("company_id") val companyId: Int = 0,
    @Expose @SerializedName("max_leave_duration") val maxLeaveDuration: Double = 0.0,
    @Expose @SerializedName("max_per_one") val maxPerOne: Double = 0.0,
    @Expose @SerializedName("unlimit") val unLimit: Boolean = false,
    @Expose @SerializedName("is_successive") val isSuccessive: Boolean = false,
    @Expose @SerializedName("number_expire_compensation_date") val numberExpireCompensationDate: Int = 0,
    @Expose @SerializedName("block_minutes") val blockMinutes: Int = 0,
    @Expose @SerializedName("enable_forward_request_mode") val enableForwardRequestMode: Boolean = false,
    @Expose @SerializedName("timeout_forward_request") val timeoutForwardRequest: Int = 0,
    @Expose @SerializedName("number_expire_date_create_form") val numberExpireDateCreateForm: Int = 0,
    @Expose @SerializedName("is_follow_time_company") val isFollowTimeCompany: Boolean = false,
    @Expose @SerializedName("minimum_per_one") val minimumPerOne: Double = 0.0,
    @Expose @SerializedName("tracking_type") val trackingType: String = ""
) : Parcelable {
    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(limitTimes)
        // Booleans are stored as Int 1 or 0, and the reader turns them back with != 0. For
        // example, isEnable = true writes 1, and 1 != 0 reads back as true.
        parcel.writeInt(if (isEnable) 1 else 0)
        // The three nullable strings may write null, and their matching readString calls accept
        // null back.
        parcel.writeString(compensationKind)
        parcel.writeString(trackingTimeType)
        parcel.writeString(typeLoop)
        parcel.writeInt(siblingId)
        parcel.writeInt(companyId)
        parcel.writeDouble(maxLeaveDuration)
        parcel.writeDouble(maxPerOne)
        parcel.writeInt(if (unLimit) 1 else 0)
        parcel.writeInt(if (isSuccessive) 1 else 0)
        parcel.writeInt(numberExpireCompensationDate)
        parcel.writeInt(blockMinutes)
        parcel.writeInt(if (enableForwardRequestMode) 1 else 0)
        parcel.writeInt(timeoutForwardRequest)
        parcel.writeInt(numberExpireDateCreateForm)
        parcel.writeInt(if (isFollowTimeCompany) 1 else 0)
        parcel.writeDouble(minimumPerOne)
        parcel.writeString(trackingType)
    }

    companion object CREATOR : Parcelable.Creator<LeaveRequestSetting> {
        /**
         * Each read must sit at the same position and have the same type as its write. Swapping
         * two reads of one type, such as siblingId and companyId, silently swaps their values
         * instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): LeaveRequestSetting {
            // name, code and trackingType are read with !!, so a null read at any of those
            // positions throws NullPointerException.
            return LeaveRequestSetting(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                limitTimes = parcel.readInt(),
                isEnable = parcel.readInt() != 0,
                compensationKind = parcel.readString(),
                trackingTimeType = parcel.readString(),
                typeLoop = parcel.readString(),
                siblingId = parcel.readInt(),
                companyId = parcel.readInt(),
                maxLeaveDuration = parcel.readDouble(),
                maxPerOne = parcel.readDouble(),
                unLimit = parcel.readInt() != 0,
                isSuccessive = parcel.readInt() != 0,
                numberExpireCompensationDate = parcel.readInt(),
                blockMinutes = parcel.readInt(),
                enableForwardRequestMode = parcel.readInt() != 0,
                timeoutForwardRequest = parcel.readInt(),
                numberExpireDateCreateForm = parcel.readInt(),
                isFollowTimeCompany = parcel.readInt() != 0,
                minimumPerOne = parcel.readDouble(),
                trackingType = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<LeaveRequestSetting?> {
            return arrayOfNulls(size)
        }
    }
}
