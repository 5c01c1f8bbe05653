/*
 * Models a user profile mapped by Gson from JSON keys and passed between Android components as a
 * Parcelable. The computed properties work out attendance rule times from the first shift of the
 * user's default workspace, falling back to Constants.Shift values when that shift is missing.
 * Leave-day sums add up numberOfDays over the seniority records whose date range covers a chosen
 * day. writeToParcel and CREATOR share one field order: each nullable field gets a presence flag
 * and each list gets a flag plus a size, so the two sides must stay in step.
 */
package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.shared.constants.Constants
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

data class User(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("address")
    val address: Address?,
    @Expose
    @SerializedName("avatar")
    val avatar: String?,
    @Expose
    @SerializedName("bank_info")
    val bankInfo: BankInfo?,
    @Expose
    @SerializedName("birthday")
    val birthday: String?,
    @Expose
    @SerializedName("company")
    val company: Company?,
    @Expose
    @SerializedName("contract_date")
    val contractDate: String?,
    @Expose
    @SerializedName("employee_code")
    val employeeCode: String?,
    @Expose
    @SerializedName("gender")
    val gender: String?,
    @Expose
    @SerializedName("slack_id")
    val slackId: String?,
    @Expose
    @SerializedName("general_info")
    val generalInfo: GeneralInfo?,
    @Expose
    @SerializedName("groups")
    val groups: List<GroupType>?,
    @Expose
    @SerializedName("identify_info")
    val identifyInfo: IdentifyInfo?,
    @Expose
    @SerializedName("individual_code")
    val individualCode: String?,
    @Expose
    @SerializedName("name_position")
    val namePosition: String?,
    @Expose
    @SerializedName("name_staff_type")
    val nameStaffType: String?,
    @Expose
    @SerializedName("white_list")
    val whiteList: Boolean?,
    @Expose
    @SerializedName("is_seniority")
    val isSeniority: Boolean?,
    @Expose
    @SerializedName("user_seniorities")
    val userSeniorities: List<UserSeniority>?,
    @Expose
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>?,
    @Expose
    @SerializedName("relative_infos")
    val relativesInfo: List<RelativesInfo>?,
    @Expose
    @SerializedName("request_settings")
    val requestSettings: RequestSetting?,
    @Expose
    @SerializedName("special")
    val special: Int?,
    @Expose
    @SerializedName("start_probation_date")
    val startProbationDate: String?,
    @Expose
    @SerializedName("end_probation_date")
    val endProbationDate: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("social_insurance_code")
    val socialInsuranceCode: String?,
    @Expose
    @SerializedName("user_nations")
    val userNations: List<UserNation>?,
    @Expose
    @SerializedName("user_schools")
    val userSchools: List<UserSchool>?,
    @Expose
    @SerializedName("vehicle_info")
    val vehicleInfo: VehicleInfo?,
    @Expose
    @SerializedName("workspace_default")
    val workspaceDefault: Int?,
    @Expose
    @SerializedName("group_default")
    val groupDefault: List<GroupDefault>?,
    @Expose
    @SerializedName("workspaces")
    val workspaces: List<Workspace>?,
    @Expose
    @SerializedName("shift_type")
    val shiftType: String?,
    @Expose
    @SerializedName("user_special_mode")
    val userSpecialMode : UserSpecialMode?
) : Parcelable {
    // A null shiftType gives false, because the comparison is a plain equality against the
    // literal.
    val isFreeSession get() = shiftType == "free_session"
    val timeInForRule: Date get() {
        // Looks up the workspace whose id equals workspaceDefault; if workspaces is null, no id
        // matches, or the workspace has no shifts, the shared default time-in is used.
        val workSpace = workspaces?.find { it.id == workspaceDefault }
        return workSpace?.shifts?.firstOrNull()?.timeIn ?: Constants.Shift.TIME_IN
    }

    val timeOutForRule: Date get() {
        val workSpace = workspaces?.find { it.id == workspaceDefault }
        // Same lookup as timeInForRule, but the time-out comes from getCorrectedTimeOut on the
        // first shift instead of a raw field.
        return workSpace?.shifts?.firstOrNull()?.getCorrectedTimeOut() ?: Constants.Shift.TIME_OUT
    }

    val flexibleMilliSecondForRule: Long get() {
        val workSpace = workspaces?.find { it.id == workspaceDefault }
        // Falls back to 60 minutes when there is no matching workspace, no shift, or a null
        // flexibleMinutes.
        val flexibleMinutes = workSpace?.shifts?.firstOrNull()?.flexibleMinutes ?: 60
        // Converts minutes to milliseconds; the default 60 gives 60 × 60000 = 3,600,000 ms.
        return (flexibleMinutes * 60000).toLong()
    }

    val maximumTimeInForRule: Date get() {
        // Latest accepted time-in: a shift starting at 08:00 with 60 flexible minutes gives 09:00.
        return Date(timeInForRule.time + flexibleMilliSecondForRule)
    }

    val maximumTimeOutForRule: Date get() {
        // Shifts the time-out by the same flexible window, so 17:00 with 60 minutes gives 18:00.
        return Date(timeOutForRule.time + flexibleMilliSecondForRule)
    }

    val remoteStartDate: Date? get() {
        // Parses the remote start date as yyyy-MM-dd and applies setTimeOfDay with its default
        // arguments; null whenever generalInfo, the string, or the parsed date is null.
        return generalInfo?.remoteStartDate?.toDate("yyyy-MM-dd")?.setTimeOfDay()
    }

    val remoteEndDate: Date? get() {
        // Unlike the start date, the end date passes 23, 59, 59 to setTimeOfDay, so the remote
        // range runs to the last second of its final day.
        return generalInfo?.remoteEndDate?.toDate("yyyy-MM-dd")?.setTimeOfDay(23, 59, 59)
    }

    // The user's default workspace, among the user's workspaces
    @JvmName("getDefaultWorkspace")
    fun getWorkspaceDefault(): Workspace? = workspaces?.find { it.id == workspaceDefault }

    fun hasTotalValidDays(): Boolean {
        // Only checks records still valid today, unlike hasAvailableLeaveDays, which tests a
        // chosen date and also needs a start date.
        return totalValidDays > 0f
    }

    fun hasAvailableLeaveDays(date: Date): Boolean {
        // True only when the seniority records covering the given date add up to more than zero
        // days.
        return getAvailableLeaveDays(date) > 0f
    }

    val totalValidDays: Float get() {
        // No records, or a null list, means zero days; the smart cast after this check lets the
        // filter below use the list as non-null.
        if (userSeniorities.isNullOrEmpty()) {
            return 0f
        }
        // Uses the device clock and default time zone, so the result can change across midnight
        // without the data changing.
        val today = LocalDate.now()
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val validSeniorities = userSeniorities.filter {
            val endDate = if (it.endDate != null) {
                // LocalDate.parse throws DateTimeParseException when endDate does not match
                // yyyy-MM-dd, so one malformed record makes the whole property throw.
                LocalDate.parse(it.endDate, dateFormat)
            } else {
                null
            }
            // Keeps records whose end date is today or later; start dates are ignored here, and
            // records with no end date are dropped.
            endDate != null && today <= endDate
        }
        // Records with a null numberOfDays add nothing: with {ends next month, 12}, {ended
        // yesterday, 5} and {no end date, 3}, the result is 12.
        return validSeniorities.mapNotNull { it.numberOfDays }.sum()
    }

    fun getAvailableLeaveDays(date: Date): Float {
        // As in totalValidDays, a null or empty list gives 0 before any parsing happens.
        if (userSeniorities.isNullOrEmpty()) {
            return 0f
        }

        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Converts the Date to a calendar day in the system default zone, so the same instant can
        // fall on different days on devices in different zones.
        val checkDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        val validSeniorities = userSeniorities.filter {
            val startDate = if (it.startDate != null) {
                // Throws on a start date not in yyyy-MM-dd form, which aborts the whole sum.
                LocalDate.parse(it.startDate, dateFormat)
            } else {
                null
            }
            val endDate = if (it.endDate != null) {
                LocalDate.parse(it.endDate, dateFormat)
            } else {
                null
            }
            // Both bounds are inclusive and both must be present; a check date equal to either the
            // start or the end counts as covered.
            startDate != null && endDate != null && checkDate >= startDate && checkDate <= endDate
        }
        // Overlapping valid records are all summed; two records of 12 and 3 days covering the date
        // give 15.
        return validSeniorities.mapNotNull { it.numberOfDays }.sum()
    }

    // Zero flags no special objects, such as file descriptors, in the parceled data.
    override fun describeContents() = 0
    // Every write here must be mirrored, in the same position, by a read in
    // CREATOR.createFromParcel; adding or reordering a field on one side only makes every later
    // read misalign.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable primitives and objects use a leading int flag: 0 means null with nothing after
        // it, 1 means the value follows.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Parcel.writeString handles null strings itself, so string fields need no presence flag.
        out.writeString(name)
        out.writeString(email)
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        out.writeString(avatar)
        if (bankInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bankInfo.writeToParcel(out, flags)
        }
        out.writeString(birthday)
        if (company == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            company.writeToParcel(out, flags)
        }
        out.writeString(contractDate)
        out.writeString(employeeCode)
        out.writeString(gender)
        out.writeString(slackId)
        if (generalInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            generalInfo.writeToParcel(out, flags)
        }
        // Lists are written as flag, then element count, then each element's own parcel data; an
        // empty list writes flag 1 and size 0, which stays distinct from null.
        if (groups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groups.size)
            groups.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (identifyInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            identifyInfo.writeToParcel(out, flags)
        }
        out.writeString(individualCode)
        out.writeString(namePosition)
        out.writeString(nameStaffType)
        // Nullable booleans take two ints, a presence flag and then 1 or 0, so null, true and
        // false each read back as themselves.
        if (whiteList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (whiteList) 1 else 0)
        }
        if (isSeniority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSeniority) 1 else 0)
        }
        if (userSeniorities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userSeniorities.size)
            userSeniorities.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (phoneNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(phoneNumbers.size)
            phoneNumbers.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (relativesInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(relativesInfo.size)
            relativesInfo.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (requestSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            requestSettings.writeToParcel(out, flags)
        }
        if (special == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(special)
        }
        out.writeString(startProbationDate)
        out.writeString(endProbationDate)
        out.writeString(status)
        out.writeString(socialInsuranceCode)
        if (userNations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userNations.size)
            userNations.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (userSchools == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userSchools.size)
            userSchools.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (vehicleInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vehicleInfo.writeToParcel(out, flags)
        }
        if (workspaceDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workspaceDefault)
        }
        if (groupDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupDefault.size)
            groupDefault.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (workspaces == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workspaces.size)
            workspaces.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // shiftType sits between workspaces and userSpecialMode, and the reader expects it in
        // exactly that spot.
        out.writeString(shiftType)
        if (userSpecialMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userSpecialMode.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Kotlin evaluates named arguments in the order they are written, which is what
                // makes these reads follow the write order; the arguments must stay in the same
                // order as the writes.
                return User(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    email = parcel.readString(),
                    address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(
                        parcel
                    ),
                    avatar = parcel.readString(),
                    bankInfo = if (parcel.readInt() == 0) null else BankInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    birthday = parcel.readString(),
                    company = if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(
                        parcel
                    ),
                    contractDate = parcel.readString(),
                    employeeCode = parcel.readString(),
                    gender = parcel.readString(),
                    slackId = parcel.readString(),
                    generalInfo = if (parcel.readInt() == 0) null else GeneralInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    groups = if (parcel.readInt() == 0) null else arrayListOf<GroupType>().apply {
                        // The range is built once, so parcel.readInt() reads the element count a
                        // single time before the elements are read.
                        for (i in 0 until parcel.readInt()) {
                            // Each element consumes its own bytes through its CREATOR, so element
                            // classes must write and read symmetrically too.
                            add(GroupType.CREATOR.createFromParcel(parcel))
                        }
                    },
                    identifyInfo = if (parcel.readInt() == 0) null else IdentifyInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    individualCode = parcel.readString(),
                    namePosition = parcel.readString(),
                    nameStaffType = parcel.readString(),
                    whiteList = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isSeniority = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    userSeniorities = if (parcel.readInt() == 0) null else arrayListOf<UserSeniority>().apply {
                        // Same flag, count and elements layout as groups; a count of 0 yields an
                        // empty list, not null.
                        for (i in 0 until parcel.readInt()) {
                            add(UserSeniority.CREATOR.createFromParcel(parcel))
                        }
                    },
                    phoneNumbers = if (parcel.readInt() == 0) null else arrayListOf<PhoneNumber>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(PhoneNumber.CREATOR.createFromParcel(parcel))
                        }
                    },
                    relativesInfo = if (parcel.readInt() == 0) null else arrayListOf<RelativesInfo>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(RelativesInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    requestSettings = if (parcel.readInt() == 0) null else RequestSetting.CREATOR.createFromParcel(
                        parcel
                    ),
                    special = if (parcel.readInt() == 0) null else parcel.readInt(),
                    startProbationDate = parcel.readString(),
                    endProbationDate = parcel.readString(),
                    status = parcel.readString(),
                    socialInsuranceCode = parcel.readString(),
                    userNations = if (parcel.readInt() == 0) null else arrayListOf<UserNation>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(UserNation.CREATOR.createFromParcel(parcel))
                        }
                    },
                    userSchools = if (parcel.readInt() == 0) null else arrayListOf<UserSchool>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(UserSchool.CREATOR.createFromParcel(parcel))
                        }
                    },
                    vehicleInfo = if (parcel.readInt() == 0) null else VehicleInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    workspaceDefault = if (parcel.readInt() == 0) null else parcel.readInt(),
                    groupDefault = if (parcel.readInt() == 0) null else arrayListOf<GroupDefault>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(GroupDefault.CREATOR.createFromParcel(parcel))
                        }
                    },
                    workspaces = if (parcel.readInt() == 0) null else arrayListOf<Workspace>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(Workspace.CREATOR.createFromParcel(parcel))
                        }
                    },
                    shiftType = parcel.readString(),
                    userSpecialMode = if (parcel.readInt() == 0) null else {
                        UserSpecialMode.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            // Gives the framework a typed array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<User?>(size)
        }
    }
}
