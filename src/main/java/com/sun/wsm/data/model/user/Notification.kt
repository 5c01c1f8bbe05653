/*
 * Holds one notification entry and its read state as Gson decodes it from JSON. Every parameter
 * has a default, so Kotlin emits a no-argument constructor, and those defaults stay in place for
 * keys missing from the payload.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * read is the only var, so it can be flipped in place. createdAt stays null when the JSON carries
 * no date.
 */
data class Notification(
        @SerializedName("id")
        @Expose
        val id: Int = 0,
        @SerializedName("trackable_type")
        @Expose
        val trackableType: String = "",
        @SerializedName("trackable_id")
        @Expose
        private val trackableId: Int = 0,
        @SerializedName("owner_type")
        @Expose
        private val ownerType: String = "",
        @SerializedName("owner_object")
        @Expose
        val ownerObject: OwnerObject = OwnerObject(),
        @SerializedName("read")
        @Expose
        var read: Boolean = false,
        @SerializedName("enable")
        @Expose
        private val enable: Boolean = false,
        @SerializedName("message")
        @Expose
        val message: String = "",
        @SerializedName("created_at")
        @Expose
        val createdAt: Date? = null,
        @SerializedName("permission")
        @Expose
        val permission: Int = 0,
        @SerializedName("trackable_status")
        @Expose
        private val trackableStatus: String = ""
)
