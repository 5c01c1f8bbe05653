/*
 * Drives one item of a create-or-edit day-off request form. The user picks annual, unpaid,
 * personal or insurance leave, may pick a special day-off setting, and enters a day count. The
 * holder turns these into an off type, a list of RequestDayOffType entries and an annual day
 * count, and sends them out through onSaveData. A bind or a click goes through
 * selectOffTypeOption, showSpecialDayOffSettings and setupFormItems, then ends in updateTotalDays,
 * which rebuilds the data with updateDataForm and saves it. State shared by these steps is
 * selectedOffType, the isSelected flags on specialDayOffSettingItems, dayOffFormItems and
 * requestOffTypes.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.GenderType
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.RequestDayOffType
import com.sun.wsm.data.model.request.SpecialDayOffSetting
import com.sun.wsm.databinding.ItemCreateOffRequestBinding
import com.sun.wsm.ui.createRequest.adapter.FormTypeDayOffRequestAdapter
import com.sun.wsm.ui.detailRequest.adapter.FormItemTypeDayOff
import com.sun.wsm.util.extension.format
import com.sun.wsm.util.extension.getColorCompat
import com.sun.wsm.util.extension.listenToViews
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.toReplaceComma

/**
 * Results leave through the constructor callbacks, with itemListener as an optional extra channel.
 * isUpdate together with offRequest switches to replaying an existing request instead of starting
 * fresh.
 */
class ItemCreateOffRequestViewHolder(
    private val viewBinding: ItemCreateOffRequestBinding,
    private val onShowNotification: (String, String) -> Unit,
    private val onTotalPaidDayOffChange: (total: Float) -> Unit,
    private val onSpecialDayOffSettingChange: (SpecialDayOffSetting?) -> Unit,
    private val onOpenNumberPicker: (
        dayRemaining: Float,
        currentValue: Float,
        isAllowHalfDay: Boolean,
        onPicked: (Int, Boolean) -> Unit
    ) -> Unit,
    private val onSaveData: (
        offType: OffType,
        requestOffTypes: List<RequestDayOffType>,
        numberDayOffNormal: Float
    ) -> Unit,
    private val onCheckFooterViewHolderCreated: (isProgressing: Boolean) -> Unit,
    private val onUpdateCurrentDayOffType: (isIncludingHoliday: Boolean, isRequiredInputNumberDayOff: Boolean, isHalfDayApplicable: Boolean) -> Unit,
    private val isUpdate: Boolean,
    private val offRequest: OffRequest?,
    private val isQuickRequest: Boolean,
) : BaseViewHolder<ItemViewHolder<ItemDayOffData>, ItemCreateOffRequestBinding>(viewBinding),
    View.OnClickListener {

    /**
     * Assigned from outside after construction. While it is null, the unpaid-leave paths call
     * onCheckFooterViewHolderCreated(false) in place of the listener methods.
     */
    var itemListener: OnItemDayOffChangeListener? = null
    /**
     * Annual-leave day count passed to onSaveData. updateDataForm resets it to 0 and fills it only
     * when the selected type is ANNUAL.
     */
    private var numberDayOffNormal: Float = 0F

    /**
     * Starts as ANNUAL until bind, initDataUpdate or a click changes it through
     * selectOffTypeOption.
     */
    private var selectedOffType: OffType = OffType.ANNUAL
    /**
     * The same list instance is passed to onSaveData on every save, and updateDataForm clears and
     * refills it in place.
     */
    private val requestOffTypes = arrayListOf<RequestDayOffType>()
    /**
     * Filled only while empty, by setupSpecialDayOffSettings or by either probation list. The
     * isSelected flags on these wrappers are what every other method reads to find the chosen
     * special setting.
     */
    private var specialDayOffSettingItems = listOf<DayOffSettingItem>()
    /**
     * The first row's content string is read as the requested day count by updateTotalDays,
     * updateDataForm and the number picker lookup.
     */
    internal var dayOffFormItems: List<FormItemTypeDayOff> = emptyList()

    private val user by lazy { item?.itemData?.user }
    /**
     * True when any of the user's nation codes equals "JP", and false when item, user or nations
     * are null. Being lazy, it is computed from whatever item is bound at first access and is not
     * recomputed on later binds.
     */
    val isJapanUser by lazy {
        item?.itemData?.user?.userNations?.any {
            it.code == "JP"
        } ?: false
    }

    /**
     * A non-empty contractDate means the user has a contract. This is also cached at first access,
     * so the first read must come after super.bind has set the item.
     */
    val isUserHaveContract by lazy {
        item?.itemData?.user?.contractDate.isNullOrEmpty().not()
    }

    /**
     * Settings for users without a contract: paid by the company, appliedProbation true, and one
     * allowed gender whose GenderType string resource equals the user's gender. A null
     * allowedGenders excludes the setting. The filtered items are the same objects as in
     * specialDayOffSettingItems, so they share its isSelected flags.
     */
    val personalDayOffSettingForProbationList by lazy {
        if (specialDayOffSettingItems.isEmpty()) {
            specialDayOffSettingItems = item?.itemData?.dayOffSettings?.specialDayOffSettings?.map {
                DayOffSettingItem(
                    setting = it,
                )
            } ?: emptyList()
        }
        specialDayOffSettingItems.filter { settingItem ->
            settingItem.setting.shouldBePaidByCompany && settingItem.setting.appliedProbation == true &&
                    settingItem.setting.allowedGenders?.any {
                        context.getString(GenderType.fromValue(it).rawValue) == item?.itemData?.user?.gender
                    } == true
        }
    }

    /**
     * Same filter as the personal probation list, but for settings paid by insurance. It fills
     * specialDayOffSettingItems first when that list is still empty.
     */
    val insuranceDayOffSettingForProbationList by lazy {
        if (specialDayOffSettingItems.isEmpty()) {
            specialDayOffSettingItems = item?.itemData?.dayOffSettings?.specialDayOffSettings?.map {
                DayOffSettingItem(
                    setting = it,
                )
            } ?: emptyList()
        }
        specialDayOffSettingItems.filter { settingItem ->
            settingItem.setting.shouldBePaidByInsurance && settingItem.setting.appliedProbation == true &&
                    settingItem.setting.allowedGenders?.any {
                        context.getString(GenderType.fromValue(it).rawValue) == item?.itemData?.user?.gender
                    } == true
        }
    }

    /**
     * A tap on a setting row toggles it through onSpecialDayOffSettingSelected.
     */
    private val dayOffSettingAdapter = DayOffSettingAdapter {
        onSpecialDayOffSettingSelected(it)
    }
    /**
     * The second lambda opens the number picker for a row. Remaining days come from the content of
     * the row with the same settingId, passed through toReplaceComma and parsed; a missing or
     * unparsable value gives 0. Only settingId 0, the annual row built in getAnnualDayOffFormItem,
     * is flagged to allow half days.
     */
    private val formAdapter = FormTypeDayOffRequestAdapter(
        onShowNotification,
        { formItem, onFormPicked ->
            val dayRemain = dayOffFormItems.find {
                it.settingId == formItem.settingId
            }?.content?.toReplaceComma()?.toFloatOrNull() ?: 0f
            onOpenNumberPicker(
                dayRemain,
                formItem.dayCount,
                formItem.settingId == 0,
                ItemCreateOffRequestViewHolderFormAdapterClosure1x2(this, onFormPicked, formItem)
            )
        }
    )

    /**
     * listenToViews receives this holder and the four leave-type views, so clicks on the ids
     * handled in onClick can reach that method.
     */
    init {
        viewBinding.recyclerTypeDays.setAdapter(formAdapter)
        viewBinding.recyclerSpecialDayOffSetting.apply {
            itemAnimator = null
            adapter = dayOffSettingAdapter
        }
        listenToViews(
            this,
            viewBinding.textAnnualLeave,
            viewBinding.textUnpaidLeave,
            viewBinding.textPersonalLeave,
            viewBinding.textInsuranceLeave
        )
    }

    /**
     * super.bind must run first so that item is set before the lazy flags read it. Users without a
     * contract take their own path and return early.
     */
    override fun bind(item: ItemViewHolder<ItemDayOffData>) {
        super.bind(item)
        if (isUserHaveContract.not()) {
            setupUserHaveNoContractData()
            return
        }
        // Settings are wrapped before the form rows are built, because special-type rows are
        // derived from their isSelected flags.
        setupSpecialDayOffSettings(item.itemData.dayOffSettings.specialDayOffSettings)
        setupFormItems()
        // In create mode the total is pushed even when it is 0; in update mode only a positive,
        // non-unpaid value is pushed.
        updateTotalDays(!isUpdate)
        // Japanese users auto-fill unpaid leave below 0.5 remaining days, others below 1. With 0.5
        // days left, a JP user is not auto-filled (0.5 < 0.5 is false), but a non-JP user is.
        val isShouldAutoFillUnpaidLeave =
            (isJapanUser && item.itemData.dayOffSettings.remainingDaysOff < 0.5f) ||
                    (!isJapanUser && item.itemData.dayOffSettings.remainingDaysOff < 1f)
        if (isUpdate.not() && isShouldAutoFillUnpaidLeave) {
            autoFillUnpaidLeave()
        }
        if (isUpdate) {
            initDataUpdate()
        }
    }

    /**
     * Greys out annual leave, and also personal or insurance leave when no probation setting
     * exists for them. It then replays an edited request or falls back to unpaid leave.
     */
    fun setupUserHaveNoContractData() {
        disableOffTypeOptions(viewBinding.textAnnualLeave)
        if (personalDayOffSettingForProbationList.isEmpty()) {
            disableOffTypeOptions(viewBinding.textPersonalLeave)
        }
        if (insuranceDayOffSettingForProbationList.isEmpty()) {
            disableOffTypeOptions(viewBinding.textInsuranceLeave)
        }
        // A quick request tells the listener about the unpaid auto-fill, or reports the footer
        // state when no listener is set.
        if (isQuickRequest) {
            itemListener?.onQuickRequestUnpaidLeaveAutoFill()
                ?: onCheckFooterViewHolderCreated(false)
        }
        if (isUpdate) {
            initDataUpdate()
        } else {
            onUnpaidLeaveSelected()
        }
    }

    /**
     * onUnpaidLeaveSelected already saves. When a listener is set, this also reports the
     * auto-fill, marks the leave as unsalaried without a toast, and saves again.
     */
    fun autoFillUnpaidLeave() {
        onUnpaidLeaveSelected()
        itemListener?.let {
            itemListener?.onQuickRequestUnpaidLeaveAutoFill()
            itemListener?.shouldOffHaveSalary(false, false)
            saveData()
        } ?: onCheckFooterViewHolderCreated(false)
    }

    /**
     * Only the first call wraps the list. Later binds keep the existing wrappers and their
     * selection flags.
     */
    fun setupSpecialDayOffSettings(list: List<SpecialDayOffSetting>) {
        if (specialDayOffSettingItems.isEmpty()) {
            specialDayOffSettingItems = list.map {
                DayOffSettingItem(
                    setting = it,
                )
            }
        }
        showSpecialDayOffSettings()
    }

    /**
     * Rows are rebuilt only when none exist yet or recreate is true. Otherwise the current rows,
     * with any edited content, are resubmitted.
     */
    fun setupFormItems(recreate: Boolean = false) {
        if (dayOffFormItems.isEmpty() || recreate) {
            dayOffFormItems = getFormItemsByOffType(selectedOffType)
        }
        formAdapter.submitList(dayOffFormItems.map {
            ItemViewHolder(it)
        })
    }

    /**
     * Replays offRequest into the form state. UNPAID needs no rows and stops after switching to
     * unpaid leave.
     */
    private fun initDataUpdate() {
        offRequest ?: return
        selectOffTypeOption(offRequest.offType)
        if (selectedOffType == OffType.UNPAID) {
            onUnpaidLeaveSelected()
            return
        }
        dayOffFormItems = getFormItemsByOffType(selectedOffType)
        // For annual leave, the stored numberDayOffNormal becomes the first row's content,
        // formatted with PATTERN_FORMAT_DAY_OFF.
        if(selectedOffType == OffType.ANNUAL) {
            dayOffFormItems.firstOrNull()?.content =
                offRequest.numberDayOffNormal.toFloat().format(PATTERN_FORMAT_DAY_OFF)
        } else if (selectedOffType == OffType.PERSONAL || selectedOffType == OffType.INSURANCE) {
            // Only the first stored request type is replayed, and its setting is flagged as
            // selected before the rows are rebuilt.
            val requestDayOffType = offRequest.requestDayOffTypes?.firstOrNull()
            specialDayOffSettingItems.find {
                it.setting.id == requestDayOffType?.specialDayOffSettingId
            }?.isSelected = true
            // the special type's row, now that its setting is the selected one
            dayOffFormItems = getFormItemsByOffType(selectedOffType)
            dayOffFormItems.firstOrNull()?.content =
                requestDayOffType?.getNumberDayOff()?.format(PATTERN_FORMAT_DAY_OFF)
        }
        // Passing true scrolls to the replayed setting and reports it once the list has been
        // committed.
        showSpecialDayOffSettings(true)
        formAdapter.submitList(dayOffFormItems.map {
            ItemViewHolder(it)
        })
        // Runs last, so the saved data reflects the replayed rows and selection.
        updateTotalDays(true)
    }

    /**
     * The setting list and its title are shown only for personal and insurance leave. Users with a
     * contract see every gender-matching setting with the matching pay flag; users without one see
     * the probation lists.
     */
    fun showSpecialDayOffSettings(scrollTo: Boolean = false) {
        viewBinding.textTitleTypeOfDayOff.isVisible =
            selectedOffType == OffType.PERSONAL || selectedOffType == OffType.INSURANCE
        viewBinding.recyclerSpecialDayOffSetting.isVisible =
            selectedOffType == OffType.PERSONAL || selectedOffType == OffType.INSURANCE
        val list = when (selectedOffType) {
            OffType.PERSONAL -> {
                if (isUserHaveContract) {
                    specialDayOffSettingItems.filter { settingItem ->
                        settingItem.setting.allowedGenders?.any {
                            context.getString(GenderType.fromValue(it).rawValue) == item?.itemData?.user?.gender
                        } == true && settingItem.setting.shouldBePaidByCompany
                    }
                } else {
                    personalDayOffSettingForProbationList
                }
            }

            OffType.INSURANCE -> {
                if (isUserHaveContract) {
                    specialDayOffSettingItems.filter { settingItem ->
                        settingItem.setting.allowedGenders?.any {
                            context.getString(GenderType.fromValue(it).rawValue) == item?.itemData?.user?.gender
                        } == true && settingItem.setting.shouldBePaidByInsurance
                    }
                } else {
                    insuranceDayOffSettingForProbationList
                }
            }

            OffType.ANNUAL,
            OffType.UNPAID -> emptyList()
        }
        // Copies are submitted, so later isSelected changes on specialDayOffSettingItems do not
        // change the items the adapter already holds.
        dayOffSettingAdapter.submitList(list.map {
            ItemViewHolder(it.copy())
        }) {
            if (scrollTo) {
                val scrollTo = list.indexOfFirst { it.isSelected }
                if (scrollTo != -1) {
                    viewBinding.recyclerSpecialDayOffSetting.scrollToPosition(scrollTo)
                    val selectedSpecialDayOffSetting = list.getOrNull(scrollTo)?.setting
                    itemListener?.onSpecialDayOffSettingChanged(
                        selectedOffType,
                        selectedSpecialDayOffSetting
                    )
                    onSpecialDayOffSettingChange(selectedSpecialDayOffSetting)
                    // The current day-off type is reported only in update mode; a fresh selection
                    // reports it from onSpecialDayOffSettingSelected.
                    if (isUpdate && selectedSpecialDayOffSetting != null)
                        onUpdateCurrentDayOffType(
                            selectedSpecialDayOffSetting.isIncludingHoliday == true,
                            selectedSpecialDayOffSetting.isRequiredInputNumberDayOff == true,
                            selectedSpecialDayOffSetting.isHalfDayApplicable == true
                        )
                }
            }
        }
    }

    /**
     * Reads the first row's count. A positive count goes to onDayCountChange. The total callback
     * fires when includeVacation is true, or when the type is not unpaid and the count is
     * positive, so unpaid leave with a count of 0 and false fires nothing. Every call ends by
     * rebuilding the data and saving it.
     */
    fun updateTotalDays(includeVacation: Boolean) {
        val dayOffTypes = dayOffFormItems.firstOrNull()
        val value = dayOffTypes?.content
            ?.toReplaceComma()
            ?.toFloatOrNull() ?: 0F
        if (value > 0) {
            itemListener?.onDayCountChange(value)
        }
        if (includeVacation || (selectedOffType != OffType.UNPAID && value > 0)) {
            onTotalPaidDayOffChange(value)
        }
        updateDataForm()
        saveData()
    }

    /**
     * Rebuilds requestOffTypes and numberDayOffNormal from the current selection and rows. It is
     * cleared first, so repeated calls never add duplicate entries.
     */
    fun updateDataForm() {
        requestOffTypes.clear()
        numberDayOffNormal = 0F

        if (selectedOffType == OffType.ANNUAL) {
            numberDayOffNormal = dayOffFormItems.firstOrNull()?.content
                ?.toReplaceComma()
                ?.toFloatOrNull() ?: 0F
        }
        val requestOff = offRequest?.requestDayOffTypes?.firstOrNull()

        // Editing keeps the original special entry. It is resent with the current count while
        // still selected, or with an empty count and isDestroy true once deselected.
        if (isUpdate) {
            // Check the previous special case
            specialDayOffSettingItems.find { it.setting.id == requestOff?.specialDayOffSettingId }
                ?.let {
                    if (requestOff != null) {
                        val value = if (it.isSelected) {
                            dayOffFormItems.firstOrNull()?.content?.toReplaceComma()
                        } else {
                            ""
                        }
                        requestOffTypes.add(
                            requestOff.copy(
                                numberDayOff = value,
                                isDestroy = it.isSelected.not()
                            )
                        )
                    }
                }
        }
        // A newly chosen setting is added only when it differs from the original. Example: editing
        // setting 5 and switching to setting 7 with content "2" gives setting 5 with isDestroy
        // true, followed by a new setting 7 entry carrying "2".
        specialDayOffSettingItems.find {
            it.isSelected
        }?.let {
            val isChangeSpecialDayOffSetting = it.setting.id != requestOff?.specialDayOffSettingId
            if (isChangeSpecialDayOffSetting) {
                val newValue = dayOffFormItems.firstOrNull()?.content?.toReplaceComma()
                val requestDayOffType = RequestDayOffType(
                    specialDayOffSettingId = it.setting.id,
                    numberDayOff = newValue
                )
                // Settings that require input are added only with a positive count. A null
                // isRequiredInputNumberDayOff counts as required here, since only an explicit
                // false skips the check.
                if (requestDayOffType.getNumberDayOff() > 0 || it.setting.isRequiredInputNumberDayOff == false)
                    requestOffTypes.add(requestDayOffType)
            }
        }
    }

    /**
     * Showing is skipped when the layout is already visible, so the slide-in does not replay.
     * Hiding only starts the slide-out and hands the view to the after-end callback.
     */
    fun showSelectAmountDayOffLayout(visible: Boolean) {
        val constraintTypeOfDayOff = viewBinding.constraintTypeOfDayOff
        if (visible && constraintTypeOfDayOff.isVisible) {
            return
        }
        if (visible) {
            constraintTypeOfDayOff.visibility = View.VISIBLE
            constraintTypeOfDayOff.setAnimationResource(R.anim.slide_in_left)
        } else {
            constraintTypeOfDayOff.setAnimationResource(
                R.anim.slide_out_left,
                afterAnimationEnd = ItemCreateOffRequestViewHolderShowSelectAmountDayOffLayoutClosure1x1(constraintTypeOfDayOff)
            )
        }
    }

    /**
     * The tapped setting flips and all others are cleared, so one tap leaves at most one selected;
     * tapping the selected setting clears everything. Rows are then rebuilt from that selection
     * and will be empty if nothing is selected.
     */
    fun onSpecialDayOffSettingSelected(item: DayOffSettingItem) {
        specialDayOffSettingItems.forEach { dayOffSettingItem ->
            dayOffSettingItem.isSelected = dayOffSettingItem.setting.id == item.setting.id &&
                    dayOffSettingItem.isSelected.not()
        }
        showSpecialDayOffSettings()
        dayOffFormItems = getFormItemsByOffType(selectedOffType)
        formAdapter.submitList(dayOffFormItems.map {
            ItemViewHolder(it.copy())
        })
        // Saves before and after the current day-off type flags are reported to the host.
        updateTotalDays(true)
        val selectedSetting = specialDayOffSettingItems.find { it.isSelected }?.setting
        selectedSetting?.let {
            onUpdateCurrentDayOffType(
                it.isIncludingHoliday == true,
                it.isRequiredInputNumberDayOff == true,
                it.isHalfDayApplicable == true
            )
        }
        updateTotalDays(true)
        onSpecialDayOffSettingChange(selectedSetting)
        itemListener?.onSpecialDayOffSettingChanged(
            selectedOffType,
            selectedSetting,
            true
        )
    }

    /**
     * Sends the current type, the request entries and the annual count as they stand.
     */
    private fun saveData() {
        onSaveData(
            selectedOffType,
            requestOffTypes,
            numberDayOffNormal
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textAnnualLeave -> {
                onAnnualLeaveSelected()
            }

            R.id.textUnpaidLeave -> {
                onUnpaidLeaveSelected()
            }

            R.id.textPersonalLeave -> {
                onPersonalLeaveSelected()
            }

            R.id.textInsuranceLeave -> {
                onInsuranceLeaveSelected()
            }
        }
    }

    /**
     * Users without a contract only see the dialog. Tapping the current type does nothing. The
     * type is set before the settings list is refreshed, so the list hides for ANNUAL, and the
     * annual row is rebuilt from the remaining days.
     */
    fun onAnnualLeaveSelected() {
        if (!isUserHaveContract) {
            showAccountNotSupportDialog()
            return
        }
        if (selectedOffType == OffType.ANNUAL) {
            return
        }
        selectOffTypeOption(OffType.ANNUAL)
        showSpecialDayOffSettings()
        resetSpecialDayOffSettingSelected()
        showSelectAmountDayOffLayout(true)
        setupFormItems(true)
        itemListener?.shouldOffHaveSalary(shouldBePaidByCompany = true, showToast = true)
        updateTotalDays(true)
    }

    /**
     * Unlike the other types, unpaid leave has no contract check and no same-type early return. It
     * saves once right away, then again through updateTotalDays after updateDataForm has zeroed
     * the annual count.
     */
    fun onUnpaidLeaveSelected() {
        selectOffTypeOption(OffType.UNPAID)
        showSelectAmountDayOffLayout(false)
        resetSpecialDayOffSettingSelected()
        itemListener ?: run {
            onCheckFooterViewHolderCreated(false)
        }
        saveData()
        itemListener?.shouldOffHaveSalary(shouldBePaidByCompany = false, showToast = true)
        updateTotalDays(true)
    }

    /**
     * Without a contract, personal leave is allowed only when a probation setting exists.
     * Selections are cleared before the list is shown, so the rebuilt rows start empty until a
     * setting is tapped.
     */
    fun onPersonalLeaveSelected() {
        if (!isUserHaveContract) {
            if (personalDayOffSettingForProbationList.isEmpty()) {
                showAccountNotSupportDialog()
                return
            }
        }
        if (selectedOffType == OffType.PERSONAL) {
            return
        }
        selectOffTypeOption(OffType.PERSONAL)
        showSelectAmountDayOffLayout(true)
        resetSpecialDayOffSettingSelected()
        showSpecialDayOffSettings()
        setupFormItems(true)
        itemListener?.shouldOffHaveSalary(shouldBePaidByCompany = true, showToast = true)
        updateTotalDays(true)
    }

    /**
     * Mirrors onPersonalLeaveSelected with the insurance probation list.
     */
    fun onInsuranceLeaveSelected() {
        if (!isUserHaveContract) {
            if (insuranceDayOffSettingForProbationList.isEmpty()) {
                showAccountNotSupportDialog()
                return
            }
        }
        if (selectedOffType == OffType.INSURANCE) {
            return
        }
        selectOffTypeOption(OffType.INSURANCE)
        showSelectAmountDayOffLayout(true)
        resetSpecialDayOffSettingSelected()
        showSpecialDayOffSettings()
        setupFormItems(true)
        itemListener?.shouldOffHaveSalary(shouldBePaidByCompany = true, showToast = true)
        updateTotalDays(true)
    }

    /**
     * canSelected only matters for users without a contract: unpaid is always selectable, annual
     * never is, and personal or insurance depend on their probation lists.
     */
    fun selectOffTypeOption(offType: OffType) {
        selectedOffType = offType
        setSelectedState(viewBinding.textUnpaidLeave, offType == OffType.UNPAID, true)
        setSelectedState(viewBinding.textAnnualLeave, offType == OffType.ANNUAL, false)
        setSelectedState(
            viewBinding.textPersonalLeave,
            offType == OffType.PERSONAL,
            personalDayOffSettingForProbationList.isNotEmpty()
        )
        setSelectedState(
            viewBinding.textInsuranceLeave,
            offType == OffType.INSURANCE,
            insuranceDayOffSettingForProbationList.isNotEmpty()
        )
    }

    /**
     * Clears every selection and reports null both to the listener and to
     * onSpecialDayOffSettingChange.
     */
    fun resetSpecialDayOffSettingSelected() {
        specialDayOffSettingItems.forEach {
            it.isSelected = false
        }
        itemListener?.onSpecialDayOffSettingChanged(
            selectedOffType,
            null,
            true
        )
        onSpecialDayOffSettingChange(null)
    }

    /**
     * Personal leave maps to the "company" pay type and insurance leave to "insurance". ANNUAL
     * always yields one row and UNPAID none.
     */
    fun getFormItemsByOffType(offType: OffType): List<FormItemTypeDayOff> {
        return when (offType) {
            OffType.PERSONAL -> getSpecialDayOffFormItems("company", isJapanUser)
            OffType.INSURANCE -> getSpecialDayOffFormItems("insurance", isJapanUser)
            OffType.ANNUAL -> {
                val remainingDaysOff =
                    item?.itemData?.dayOffSettings?.remainingDaysOff ?: 0F
                listOf(getAnnualDayOffFormItem(remainingDaysOff))
            }

            OffType.UNPAID -> emptyList()
        }
    }

    /**
     * Builds one row for each selected setting with the given payType; the isPaid argument is
     * stored as isJapanese. When input is required and remaining is positive, the count defaults
     * to "1.0": remaining 3 gives "1.0", remaining 0 gives null. A null
     * isRequiredInputNumberDayOff becomes true.
     */
    fun getSpecialDayOffFormItems(payType: String, isPaid: Boolean): List<FormItemTypeDayOff> {
        return specialDayOffSettingItems.filter {
            it.setting.payType == payType && it.isSelected
        }.map {
            val remainAmount = it.setting.remainingAmount?.getAmount() ?: 0F
            FormItemTypeDayOff(
                title = R.string.annual_leave_detail,
                name = it.setting.name,
                dayCount = remainAmount,
                code = it.setting.code,
                settingId = it.setting.id,
                content = if (remainAmount > 0 && it.setting.isRequiredInputNumberDayOff == true) {
                    1F.toString()
                } else {
                    null
                },
                description = it.setting.description,
                payType = payType,
                isJapanese = isPaid,
                isRequiredInputNumberDayOff = it.setting.isRequiredInputNumberDayOff ?: true
            )
        }
    }

    /**
     * When editing, the request's own numberDayOffNormal is added to the remaining days, so 4.5
     * remaining plus 2 requested gives dayCount 6.5. The default content depends only on
     * daysRemaining: 0.5 gives "" and 1 or more gives "1.0".
     */
    fun getAnnualDayOffFormItem(daysRemaining: Float): FormItemTypeDayOff {
        val dayCount = if (isUpdate) {
            ((offRequest?.numberDayOffNormal?.toDouble() ?: 0.0) + daysRemaining)
                .toFloat()
        } else {
            daysRemaining
        }
        return FormItemTypeDayOff(
            title = R.string.annual_leave_detail,
            dayCount = dayCount,
            settingId = 0,
            content = if (daysRemaining >= 1) 1F.toString() else "",
            isJapanese = isJapanUser
        )
    }

    /**
     * Changes only colors. The click handlers themselves refuse types that are not available.
     */
    fun disableOffTypeOptions(vararg views: TextView) {
        views.forEach { textView ->
            textView.backgroundTintList = ColorStateList.valueOf(
                context.getColorCompat(R.color.colorGreyC4)
            )
            textView.setTextColor(Color.WHITE)
        }
    }

    /**
     * Reached from the leave-type handlers when the user may not choose that type.
     */
    fun showAccountNotSupportDialog() {
        val title = context.getString(R.string.notification)
        val message = context.getString(R.string.msg_error_create_off_request)
        onShowNotification(title, message)
    }

    /**
     * Selected wins over everything. Grey applies only to users without a contract on a type they
     * cannot select, so with no contract an unselected annual option turns grey. Any other case
     * gets a white background with light text.
     */
    fun setSelectedState(view: TextView, isSelected: Boolean, canSelected: Boolean) {
        val selectedColor: Int
        val selectedTextColor: Int
        when {
            isSelected -> {
                selectedTextColor = Color.WHITE
                selectedColor = viewBinding.root.context.getColor(R.color.colorPrimary)
            }

            isUserHaveContract.not() && canSelected.not() -> {
                selectedTextColor = Color.WHITE
                selectedColor =
                    viewBinding.root.context.getColorCompat(R.color.colorGreyC4)
            }

            else -> {
                selectedTextColor = viewBinding.root.context.getColor(R.color.colorTextLight)
                selectedColor = Color.WHITE
            }
        }
        view.background.setTint(selectedColor)
        view.setTextColor(selectedTextColor)
    }

    companion object {
        /**
         * Pattern used when replayed day counts are written back into a row's content.
         */
        private const val PATTERN_FORMAT_DAY_OFF = "%.1f"
    }

}
