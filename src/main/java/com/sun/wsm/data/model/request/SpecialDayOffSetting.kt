package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A data model of a day off settings object, contains information about a special day off type.
 *
 * @property code Day off identification
 * @property loopType Bounding durations of a day off
 * @property name Name of the day off type
 * @property description Day off type description
 * @property unit Unit of the day off amount
 * @property amount Specifies how many units of a day off will be consumed
 * @property payType A DayOffPayment value
 * @property limitTimes Limits the number of times of a day off within a bounding duration
 * @property isIncludingHoliday True if holiday and weekend should be counted as dayoff
 * @property appliedProbation True if a day off must be probation to apply
 * @property companyId Company identification to which the day off belongs
 * @property dayOffSettingId Day off setting identification
 * @property allowedGenders List of genders that can apply for a day off
 * @property remainingAmount Available amount of a day off corresponding the bounding duration
 * @property customFieldSettings List of dynamic input fields, contains custom field settings for the day off type
 * @property notification Additional information
 */
class SpecialDayOffSetting(
    @SerializedName("id")
    @Expose
    override val id: Int
) : DayOffSetting() {

    /**
     * lateinit: reading code before Gson has set it throws UninitializedPropertyAccessException.
     * equals, hashCode and toString all read code, unit and payType, so they throw the same way if
     * the JSON lacked any of these keys.
     */
    @SerializedName("code")
    @Expose
    lateinit var code: String
        private set

    @SerializedName("company_id")
    @Expose
    private var companyId: Int = -1

    @SerializedName("dayoff_setting_id")
    @Expose
    private var dayOffSettingId: Int = -1

    @SerializedName("amount")
    @Expose
    private var amount: Float = -1.0f

    @SerializedName("unit")
    @Expose
    private lateinit var unit: String

    @SerializedName("limit_times")
    @Expose
    private var limitTimes: Int = -1

    @SerializedName("loop_type")
    @Expose
    private var loopType: String? = null

    @SerializedName("name")
    @Expose
    override val name: String = ""

    @SerializedName("description")
    @Expose
    var description: String? = null
        private set

    @SerializedName("remaining")
    @Expose
    var remainingAmount: RemainingAmount? = null
        private set

    @SerializedName("pay_type")
    @Expose
    lateinit var payType: String
        private set

    @SerializedName("include_weekend_and_holiday")
    @Expose
    var isIncludingHoliday: Boolean? = null
        private set

    @SerializedName("require_file")
    @Expose
    var fileRequirement: FileRequirement? = null
        private set

    @SerializedName("custom_fields")
    @Expose
    var customFieldSettings: List<CustomFieldSetting>? = null
        private set

    @SerializedName("notification")
    @Expose
    var notification: String? = null
        private set

    @SerializedName("require_input_number_dayoff")
    @Expose
    var isRequiredInputNumberDayOff: Boolean? = null
        private set

    @SerializedName("is_half_day_applicable")
    @Expose
    var isHalfDayApplicable: Boolean? = null
        private set

    @SerializedName("applied_probation")
    @Expose
    var appliedProbation: Boolean? = null
        private set

    @SerializedName("allowed_genders")
    @Expose
    var allowedGenders: List<Int>? = null
        private set

    /**
     * payType is compared with the exact, case-sensitive constants in DayOffPayment. Any other
     * value makes both this flag and shouldBePaidByCompany false.
     */
    val shouldBePaidByInsurance: Boolean
        get() = payType == DayOffPayment.INSURANCE

    val shouldBePaidByCompany: Boolean
        get() = payType == DayOffPayment.COMPANY

    /**
     * Every serialized field takes part, not only id. Two settings with the same id but different
     * remaining amounts or custom fields are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialDayOffSetting) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (companyId != other.companyId) return false
        if (dayOffSettingId != other.dayOffSettingId) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode below, which keeps equals and hashCode consistent.
        if (amount.compareTo(other.amount) != 0) return false
        if (unit != other.unit) return false
        if (limitTimes != other.limitTimes) return false
        if (loopType != other.loopType) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (remainingAmount != other.remainingAmount) return false
        if (payType != other.payType) return false
        if (isIncludingHoliday != other.isIncludingHoliday) return false
        if (fileRequirement != other.fileRequirement) return false
        if (customFieldSettings != other.customFieldSettings) return false
        if (notification != other.notification) return false
        if (isRequiredInputNumberDayOff != other.isRequiredInputNumberDayOff) return false
        if (isHalfDayApplicable != other.isHalfDayApplicable) return false
        if (appliedProbation != other.appliedProbation) return false
        if (allowedGenders != other.allowedGenders) return false

        return true
    }

    /**
     * This uses the same fields as equals. A field added to one must be added to the other, or
     * equal objects may hash differently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + companyId
        result = 31 * result + dayOffSettingId
        result = 31 * result + amount.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + limitTimes
        // A null nullable field adds 0. For example, loopType null and description null contribute
        // nothing beyond the multiplication by 31.
        result = 31 * result + (loopType?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (remainingAmount?.hashCode() ?: 0)
        result = 31 * result + payType.hashCode()
        result = 31 * result + (isIncludingHoliday?.hashCode() ?: 0)
        result = 31 * result + (fileRequirement?.hashCode() ?: 0)
        result = 31 * result + (customFieldSettings?.hashCode() ?: 0)
        result = 31 * result + (notification?.hashCode() ?: 0)
        result = 31 * result + (isRequiredInputNumberDayOff?.hashCode() ?: 0)
        result = 31 * result + (isHalfDayApplicable?.hashCode() ?: 0)
        result = 31 * result + (appliedProbation?.hashCode() ?: 0)
        result = 31 * result + (allowedGenders?.hashCode() ?: 0)
        return result
    }

    /**
     * Reading code, unit or payType here throws before the string is built if any of them is
     * uninitialized.
     */
    override fun toString(): String {
        return "SpecialDayOffSetting(id=$id, " +
                "code=$code, " +
                "companyId=$companyId, " +
                "dayOffSettingId=$dayOffSettingId, " +
                "amount=$amount, " +
                "unit=$unit, " +
                "limitTimes=$limitTimes, " +
                "loopType=$loopType, " +
                "name=$name, " +
                "description=$description, " +
                "remainingAmount=$remainingAmount, " +
                "payType=$payType, " +
                "isIncludingHoliday=$isIncludingHoliday, " +
                "fileRequirement=$fileRequirement, " +
                "customFieldSettings=$customFieldSettings, " +
                "notification=$notification, " +
                "isRequiredInputNumberDayOff=$isRequiredInputNumberDayOff, " +
                "isHalfDayApplicable=$isHalfDayApplicable, " +
                "appliedProbation=$appliedProbation, " +
                "allowedGenders=$allowedGenders" +
                ")"
    }

    /**
     * Only getters in this class can read these constants because the object is private.
     */
    companion object {
        /**
         * Specifies who pays for a day off
         */
        private object DayOffPayment {
            /**
             * These strings must equal the raw "pay_type" JSON value character for character.
             */
            const val COMPANY = "company"
            const val INSURANCE = "insurance"
        }
    }
}
