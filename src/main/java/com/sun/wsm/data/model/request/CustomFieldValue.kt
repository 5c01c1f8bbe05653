package com.sun.wsm.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The value given to one custom field of a special day off.
 *
 * @property key Key of the selected option (selection / checkbox fields), kept on the device only
 * @property isDestroy 1 when an existing value is to be deleted
 */
data class CustomFieldValue(
    @Expose @SerializedName("id")
    val id: Int? = null,
    @Expose @SerializedName("custom_field_id")
    val customFieldId: Int? = null,
    @Expose @SerializedName("custom_field_name")
    val customFieldName: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("value")
    val value: String? = null,
    val key: String? = null,
    @Expose @SerializedName("custom_field_options")
    val customFieldOptions: List<DataOption>? = null,
    @Expose @SerializedName("is_required")
    val isRequired: Boolean? = null,
    @Expose @SerializedName("_destroy")
    val isDestroy: Int = 0
) : Parcelable {

    // A value that has an id already exists on the server and is updated
    val isUpdate: Boolean get() = id != null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(id)
        out.writeValue(customFieldId)
        out.writeString(customFieldName)
        out.writeString(title)
        out.writeString(value)
        out.writeString(key)
        if (customFieldOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeTypedList(customFieldOptions)
        }
        out.writeValue(isRequired)
        out.writeInt(isDestroy)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomFieldValue> {
        override fun createFromParcel(parcel: Parcel): CustomFieldValue {
            return CustomFieldValue(
                id = parcel.readValue(Int::class.java.classLoader) as Int?,
                customFieldId = parcel.readValue(Int::class.java.classLoader) as Int?,
                customFieldName = parcel.readString(),
                title = parcel.readString(),
                value = parcel.readString(),
                key = parcel.readString(),
                customFieldOptions = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(DataOption.CREATOR),
                isRequired = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                isDestroy = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomFieldValue?> {
            return arrayOfNulls(size)
        }
    }
}
