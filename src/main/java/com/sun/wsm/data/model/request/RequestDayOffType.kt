/*
 * Maps a day-off type from JSON through Gson and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel holds no field names. Each nullable non-string field is written as
 * a presence flag, 0 for null or 1 followed by the value. The custom field values are written as a
 * count followed by each entry's own parcel data.
 */
package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestDayOffType(

    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("code") var code: String? = null,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("special_dayoff_setting_id") var specialDayOffSettingId: Int = 0,
    @Expose @SerializedName("number_dayoff") var numberDayOff: String? = null,
    @Expose @SerializedName("custom_field_values") val customFieldValues: List<CustomFieldValue> = emptyList(),
    @Expose @SerializedName("_destroy") val isDestroy: Boolean? = false,
) : Parcelable {

    // Numeric value of numberDayOff, 0 when it is empty or not a number
    fun getNumberDayOff(): Float {
        return numberDayOff
            ?.takeIf { it.isNotEmpty() }
            ?.toFloatOrNull() ?: 0F
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 means null, and a flag of 1 is followed by the value; createFromParcel reads
        // the flag first and reads the value only when the flag is non-zero.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // writeString takes null directly; name is never null here, and the reader relies on that
        // by applying !!.
        out.writeString(code)
        out.writeString(name)
        out.writeInt(specialDayOffSettingId)
        out.writeString(numberDayOff)
        // The count goes first so that the reader knows how many CustomFieldValue records follow
        // before isDestroy.
        out.writeInt(customFieldValues.size)
        customFieldValues.forEach { cf ->
            cf.writeToParcel(out, flags)
        }
        // This keeps three states: flag 0 gives null, and flag 1 followed by 1 or 0 gives true or
        // false.
        if (isDestroy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDestroy) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestDayOffType> = object : Parcelable.Creator<RequestDayOffType> {
            override fun createFromParcel(parcel: Parcel): RequestDayOffType {
                // Named arguments are evaluated in the order they are written here, so the reads
                // happen in the same sequence as the writes in writeToParcel.
                return RequestDayOffType(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    code = parcel.readString(),
                    name = parcel.readString()!!,
                    specialDayOffSettingId = parcel.readInt(),
                    numberDayOff = parcel.readString(),
                    customFieldValues = parcel.readInt().let {
                        // The capacity is preset from the count, and each entry is decoded by
                        // CustomFieldValue.CREATOR from the next bytes in the parcel.
                        val list = ArrayList<CustomFieldValue>(it)
                        repeat(it) { _ ->
                            list += CustomFieldValue.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    isDestroy = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RequestDayOffType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
