/*
 * Room type converters that store nested user-model objects and lists as JSON text columns, and
 * Date values as epoch milliseconds. Every write goes through one untyped `objectsToJson`, which
 * relies on Gson reading the value's runtime class. Each read has its own typed function whose
 * TypeToken tells Gson the exact target type, including list element types. All JSON work shares
 * the single lazily built `gson` instance, so any change to its configuration affects every stored
 * column.
 */
package com.sun.wsm.data.repository.source.local.api.db.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.wsm.data.model.user.Address
import com.sun.wsm.data.model.user.BankInfo
import com.sun.wsm.data.model.user.Company
import com.sun.wsm.data.model.user.EmailSetting
import com.sun.wsm.data.model.user.GeneralInfo
import com.sun.wsm.data.model.user.GroupDefault
import com.sun.wsm.data.model.user.GroupType
import com.sun.wsm.data.model.user.IdentifyInfo
import com.sun.wsm.data.model.user.NotificationSetting
import com.sun.wsm.data.model.user.PhoneNumber
import com.sun.wsm.data.model.user.RelativesInfo
import com.sun.wsm.data.model.user.RequestSetting
import com.sun.wsm.data.model.user.UserNation
import com.sun.wsm.data.model.user.UserSchool
import com.sun.wsm.data.model.user.UserSeniority
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.VehicleInfo
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.middleware.FlexibleDateDeserializer
import java.util.Date

class Converter {
    companion object {
        /**
         * Built once on first use; `lazy` defaults to synchronized initialization, so concurrent
         * database threads share one instance. The registered adapter is used for Date values
         * inside JSON, and the `setDateFormat` pattern is the format Gson's own Date handling
         * uses. Changing the pattern can make already stored JSON unreadable unless the registered
         * adapter accepts the old format.
         */
        val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, FlexibleDateDeserializer())
                .setDateFormat("MMM d, yyyy HH:mm:ss")
                .create()
        }
    }

    /**
     * Serves every object and list type the readers below restore. Gson writes the runtime class's
     * fields, so a reader must ask for a compatible type. A null value becomes the text "null"
     * rather than SQL NULL, and `gson.fromJson` turns that text back into null.
     */
    @TypeConverter
    fun objectsToJson(value: Any?): String? {
        return gson.toJson(value)
    }

    /**
     * A null column short-circuits to null without calling Gson. Text that is not valid JSON for
     * the target type makes Gson throw, and the exception reaches the Room query.
     */
    @TypeConverter
    fun jsonToAddress(json: String?): Address? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<Address>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToBankInfo(json: String?): BankInfo? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<BankInfo>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToCompany(json: String?): Company? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<Company>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToGeneralInfo(json: String?): GeneralInfo? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<GeneralInfo>() {}.type
            )
        }
    }

    /**
     * The TypeToken keeps the generic argument that erasure would drop; with a plain List class,
     * Gson would build map objects instead of GroupType elements. The other list readers below
     * rely on the same pattern.
     */
    @TypeConverter
    fun jsonToGroupTypes(json: String?): List<GroupType>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<GroupType>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToGroupDefault(json: String?): List<GroupDefault>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<GroupDefault>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToIdentifyInfo(json: String?): IdentifyInfo? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<IdentifyInfo>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToPhoneNumbers(json: String?): List<PhoneNumber>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<PhoneNumber>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToUserSeniority(json: String?): List<UserSeniority>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<UserSeniority>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToRelativesInfo(json: String?): List<RelativesInfo>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<RelativesInfo>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToRequestSetting(json: String?): RequestSetting? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<RequestSetting>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToUserNations(json: String?): List<UserNation>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<UserNation>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToUserSchools(json: String?): List<UserSchool>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<UserSchool>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToVehicleInfo(json: String?): VehicleInfo? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<VehicleInfo>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToUserSpecialModeInfo(json: String?): UserSpecialMode? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<UserSpecialMode>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToWorkspace(json: String?): List<Workspace>? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<List<Workspace>>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToEmailSetting(json: String?): EmailSetting? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<EmailSetting>() {}.type
            )
        }
    }

    @TypeConverter
    fun jsonToNotificationSetting(json: String?): NotificationSetting? {
        return json?.let {
            gson.fromJson(
                json,
                object : TypeToken<NotificationSetting>() {}.type
            )
        }
    }

    /**
     * Restores a Date from the epoch milliseconds written by `dateToLong`, so both keep
     * millisecond precision; for example, 0L becomes the epoch instant and converts back to 0L.
     */
    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(value) }
    }

    /**
     * `Date.time` is already a Long, so `toLong()` does not change the value; a null date stays
     * null, so the column holds SQL NULL.
     */
    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time?.toLong()
    }
}
