package com.sun.wsm.data.model.timesheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.util.type.TypeOfDateBackground
import java.util.Date

/**
 * Timesheet of one day. [date] (the key of the day in the month's timesheets), [typesOfDate],
 * [typeOfDateBackground] and [hasAtLeastOneRequest] are filled in on the device.
 */
data class TimesheetAttributes(
    @Expose
    @SerializedName("time_sheet_date")
    val timeSheetDate: TimeSheetDate? = null,
    @Expose
    @SerializedName("time_in")
    val timeIn: Date? = null,
    @Expose
    @SerializedName("time_out")
    val timeOut: Date? = null,
    @Expose
    @SerializedName("is_day_off")
    val isdayOff: Boolean? = null,
    @Expose
    @SerializedName("holiday")
    val holiday: Boolean? = null,
    @Expose
    @SerializedName("is_compensation_holiday")
    val isCompensationHoliday: Boolean? = null,
    @Expose
    @SerializedName("is_less_contract_date")
    val isLessContractDate: Boolean? = null,
    @Expose
    @SerializedName("was_resigned_date")
    val wasResignedDate: Boolean? = null,
    @Expose
    @SerializedName("number_time_fine_minute")
    val numberTimeFineMinute: Int? = null,
    @Expose
    @SerializedName("number_time_fine_hour")
    val numberTimeFineHour: Double? = null,
    @Expose
    @SerializedName("over_time_hours")
    val overTimeHours: Double? = null,
    @Expose
    @SerializedName("over_time_hours_jp")
    val overTimeHoursJp: Double? = null,
    @Expose
    @SerializedName("number_paid_off_hour")
    val numberPaidOffHour: Double? = null,
    @Expose
    @SerializedName("number_paid_off_hour_jp")
    val numberPaidOffHourJp: Double? = null,
    @Expose
    @SerializedName("number_seniority_off_hour")
    val numberSeniorityOffHour: Double? = null,
    @Expose
    @SerializedName("number_seniority_off_hour_jp")
    val numberSeniorityOffHourJp: Double? = null,
    @Expose
    @SerializedName("number_working_hour_jp")
    val numberWorkingHourJp: Double? = null,
    @Expose
    @SerializedName("number_unpaid_off_hour")
    val numberUnpaidOffHour: Double? = null
) : Parcelable {
    @Expose
    @SerializedName("number_woman_hour")
    var numberWomanHour: Double? = null

    var date: String = ""

    var typesOfDate: HashMap<String, Boolean?> = hashMapOf()

    var typeOfDateBackground: TypeOfDateBackground? = null

    var hasAtLeastOneRequest: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timeSheetDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeSheetDate.writeToParcel(parcel, flags)
        }
        parcel.writeValue(timeIn)
        parcel.writeValue(timeOut)
        parcel.writeValue(isdayOff)
        parcel.writeValue(holiday)
        parcel.writeValue(isCompensationHoliday)
        parcel.writeValue(isLessContractDate)
        parcel.writeValue(wasResignedDate)
        parcel.writeValue(numberTimeFineMinute)
        parcel.writeValue(numberTimeFineHour)
        parcel.writeValue(overTimeHours)
        parcel.writeValue(overTimeHoursJp)
        parcel.writeValue(numberPaidOffHour)
        parcel.writeValue(numberPaidOffHourJp)
        parcel.writeValue(numberSeniorityOffHour)
        parcel.writeValue(numberSeniorityOffHourJp)
        parcel.writeValue(numberWorkingHourJp)
        parcel.writeValue(numberUnpaidOffHour)
        parcel.writeValue(numberWomanHour)
        parcel.writeString(date)
        parcel.writeSerializable(typesOfDate)
        parcel.writeString(typeOfDateBackground?.name)
        parcel.writeInt(if (hasAtLeastOneRequest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimesheetAttributes> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TimesheetAttributes {
            val classLoader = TimesheetAttributes::class.java.classLoader
            return TimesheetAttributes(
                timeSheetDate = if (parcel.readInt() == 0) null else TimeSheetDate.CREATOR.createFromParcel(parcel),
                timeIn = parcel.readValue(classLoader) as Date?,
                timeOut = parcel.readValue(classLoader) as Date?,
                isdayOff = parcel.readValue(classLoader) as Boolean?,
                holiday = parcel.readValue(classLoader) as Boolean?,
                isCompensationHoliday = parcel.readValue(classLoader) as Boolean?,
                isLessContractDate = parcel.readValue(classLoader) as Boolean?,
                wasResignedDate = parcel.readValue(classLoader) as Boolean?,
                numberTimeFineMinute = parcel.readValue(classLoader) as Int?,
                numberTimeFineHour = parcel.readValue(classLoader) as Double?,
                overTimeHours = parcel.readValue(classLoader) as Double?,
                overTimeHoursJp = parcel.readValue(classLoader) as Double?,
                numberPaidOffHour = parcel.readValue(classLoader) as Double?,
                numberPaidOffHourJp = parcel.readValue(classLoader) as Double?,
                numberSeniorityOffHour = parcel.readValue(classLoader) as Double?,
                numberSeniorityOffHourJp = parcel.readValue(classLoader) as Double?,
                numberWorkingHourJp = parcel.readValue(classLoader) as Double?,
                numberUnpaidOffHour = parcel.readValue(classLoader) as Double?
            ).apply {
                numberWomanHour = parcel.readValue(classLoader) as Double?
                date = parcel.readString().orEmpty()
                typesOfDate = parcel.readSerializable() as HashMap<String, Boolean?>
                typeOfDateBackground = parcel.readString()?.let { TypeOfDateBackground.valueOf(it) }
                hasAtLeastOneRequest = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<TimesheetAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
