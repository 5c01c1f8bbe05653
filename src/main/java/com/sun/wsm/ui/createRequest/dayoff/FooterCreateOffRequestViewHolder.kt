/*
 * Backs the footer of a day-off request form, which handles either paid leave or unpaid leave at a
 * time. The footer holds from and to dates with am/pm halves, counts the requested days minus
 * weekends and holidays, and also manages the replacement choice, the reason text, special-type
 * custom fields and image attachments. Date and switch events first update the Date fields.
 * updateTimeRequests then copies those dates into the row items and, as "dd/MM/yyyy" strings, into
 * the request objects. After that the totals are recomputed, showFormItems resubmits the two rows,
 * and saveData pushes a full snapshot out through onSaveData. isOffHaveSalary picks the paid or
 * unpaid branch everywhere, and isRequiredInputNumberDayOff decides whether the paid to-date is
 * derived from an entered day count.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.data.model.request.DataOption
import com.sun.wsm.data.model.request.OffHaveSalaryFrom
import com.sun.wsm.data.model.request.OffHaveSalaryTo
import com.sun.wsm.data.model.request.OffNoSalaryFrom
import com.sun.wsm.data.model.request.OffNoSalaryTo
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.SpecialDayOffSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.ItemFooterCreateOffRequestBinding
import com.sun.wsm.ui.createRequest.adapter.FormDateShiftAdapter
import com.sun.wsm.ui.createRequest.adapter.ImageData
import com.sun.wsm.ui.createRequest.adapter.ImageSelectAdapter
import com.sun.wsm.ui.createRequest.adapter.ImageSelectItem
import com.sun.wsm.ui.createRequest.dayoff.customfield.CustomDayOffFieldAdapter
import com.sun.wsm.ui.createRequest.dayoff.customfield.CustomFieldItem
import com.sun.wsm.ui.detailRequest.adapter.FormItemDateShift
import com.sun.wsm.util.extension.addDeltaDay
import com.sun.wsm.util.extension.getDurationTimeDate
import com.sun.wsm.util.extension.getImageFile
import com.sun.wsm.util.extension.isWeekend
import com.sun.wsm.util.extension.nextToWorkingDay
import com.sun.wsm.util.extension.prevToWorkingDay
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.showSnackBar
import com.sun.wsm.util.extension.showValueOfDays
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.isJapanUser
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.type.TypeCalendarFormOff
import com.sun.wsm.util.type.TypeCalendarFormOff.FORM_OFF_PAID_FROM
import com.sun.wsm.util.type.TypeCalendarFormOff.FORM_OFF_PAID_TO
import com.sun.wsm.util.type.TypeCalendarFormOff.FORM_OFF_UNPAID_FROM
import com.sun.wsm.util.type.TypeCalendarFormOff.FORM_OFF_UNPAID_TO
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * setOnImageChosen is called once in init to register the image handler. timeFill seeds both
 * from-dates. When isUpdate is true, bind follows its defaults with initDataUpdate, which reads
 * offRequest.
 */
class FooterCreateOffRequestViewHolder(
    val viewBinding: ItemFooterCreateOffRequestBinding,
    private val onShowInformation: (title: String, content: String) -> Unit,
    private val onSaveData: (
        replacementId: Int,
        reason: String,
        offNoSalaryFrom: OffNoSalaryFrom?,
        offNoSalaryTo: OffNoSalaryTo?,
        offSalaryFrom: OffHaveSalaryFrom?,
        offSalaryTo: OffHaveSalaryTo?,
        customFieldDayOffs: List<CustomFieldValue>,
        listAttachment: List<ImageData>
    ) -> Unit,
    private val onUpdateTotalUnpaidDayOff: (Float) -> Unit,
    val showImageChooser: (limits: List<Uri>, maxSelection: Int) -> Unit,
    private val setOnImageChosen: ((Bitmap?, uris: List<Uri>) -> Unit) -> Unit,
    private val timeFill: Date?,
    private val isUpdate: Boolean,
    private val offRequest: OffRequest?,
    private val onFormTimeChange: (String?, String?) -> Unit
) : BaseViewHolder<ItemViewHolder<FooterDayOffData>, ItemFooterCreateOffRequestBinding>(viewBinding),
    OnItemDayOffChangeListener {
    /**
     * Shows the two date rows built by showFormItems; both closures receive this holder.
     */
    val formAdapter by lazy {
        FormDateShiftAdapter(
            FooterCreateOffRequestViewHolderFormAdapterClosure2x1(this),
            FooterCreateOffRequestViewHolderFormAdapterClosure2x2(this)
        )
    }
    val customFieldAdapter by lazy {
        CustomDayOffFieldAdapter(FooterCreateOffRequestViewHolderCustomFieldAdapterClosure2x1(this))
    }

    /**
     * Paid and unpaid range bounds as Dates. The from-dates start at timeFill and the to-dates
     * start empty; the paid to-date is the row that applyAdminSetting disables when a day count is
     * required.
     */
    private var formFromPaidTime: Date? = timeFill
    private var formDisableToTime: Date? = null
    private var formFromUnpaidTime: Date? = timeFill
    private var formToUnpaidTime: Date? = null

    /**
     * The row items are replaced through copy when their date changes, and each change only
     * reaches the list on the next showFormItems.
     */
    private var fromPaidItem: FormItemDateShift = FormItemDateShift(R.string.from, timeFill)

    val imageSelectAdapter by lazy {
        ImageSelectAdapter(
            FooterCreateOffRequestViewHolderImageSelectAdapterClosure2x1(this),
            FooterCreateOffRequestViewHolderImageSelectAdapterClosure2x2(this)
        )
    }

    private var fromUnpaidItem: FormItemDateShift = FormItemDateShift(R.string.from, timeFill)
    /**
     * The unpaid to-row starts on the afternoon half, and the paid to-row starts disabled until
     * applyAdminSetting enables it.
     */
    private var toUnpaidItem: FormItemDateShift = FormItemDateShift(R.string.to, isOnAM = false)
    private var disableToItem: FormItemDateShift = FormItemDateShift(R.string.to, enable = false)
    /**
     * Computed on first access and cached, so it reflects whatever item was bound at that moment;
     * with no item bound it is false.
     */
    val isJapanese by lazy { getItem()?.itemData?.user?.isJapanUser() == true }
    /**
     * Keys are the displayed thumbnails and values are the upload data: server attachments carry
     * id and name, while picker and camera images carry a file.
     */
    internal val listAttachment = mutableMapOf<ImageSelectItem, ImageData>()
    /**
     * Localized, lowercased "am" text, used only as the fallback period when initDataUpdate
     * replays the saved switches.
     */
    val am by lazy { viewBinding.root.context.getString(R.string.am).lowercase(Locale.getDefault()) }
    private var isOffHaveSalary: Boolean = true // true when the requested leave is paid leave
    private var offNoSalaryFrom: OffNoSalaryFrom? = null
    private var offNoSalaryTo: OffNoSalaryTo? = null
    private var offSalaryFrom: OffHaveSalaryFrom? = null
    private var offSalaryTo: OffHaveSalaryTo? = null
    /**
     * When true, getTotalPaidLeave subtracts no holidays, and the working-day walkers do not skip
     * weekends or holidays.
     */
    private var isCurrentDayOffTypeIncludeHoliday: Boolean = false
    private var selectedSpecialDayOffSetting: SpecialDayOffSetting? = null
    /**
     * True when the paid day count ends in a half, e.g. 2.5; it locks the from switch and enables
     * the half-day switch on the to-row.
     */
    private var isHalfDayOff: Boolean = false
    /**
     * True: the paid to-date is derived from the entered count by updateDayOffTo/updateDayOffFrom.
     * False: the user picks both dates and the total comes from them.
     */
    private var isRequiredInputNumberDayOff = true
    private var isHalfDayApplicable: Boolean = false
    private var totalPaidDayOff: Float = 0f
    private var totalUnpaidDayOff: Float = 0f
    private var userName: String = ""
    /**
     * 0 means no replacement is selected.
     */
    internal var replacementId = 0
    /**
     * Latest candidates from updateNewReplacements, copied into the item's list each time the menu
     * opens.
     */
    private val currentReplacements = mutableListOf<User>()
    private val customFieldValues = mutableListOf<CustomFieldValue>()
    /**
     * In update mode, keeps onUpdateTotalPaidDayOff from resetting the loaded dates on a zero
     * total until a positive total has arrived once.
     */
    private var isFirstTimeInitUpdate = true

    /**
     * Both lookups return empty sets while no item is bound.
     */
    fun getHolidays(): Set<Date> = getItem()?.itemData?.holidays.orEmpty()

    fun getCompensations(): Set<Date> = getItem()?.itemData?.compensations.orEmpty()


    /**
     * Removes the requester from the bound item's mutable replacement list in place; only the
     * first entry with a matching name goes, and nothing changes when no name matches.
     */
    fun filterByUserName() {
        val data = getItem()?.itemData ?: return
        //remove by user name
        val replacements = data.replacement ?: return
        val indexUserRequest = replacements.map { it.name }
        //get index of user request
        if (indexUserRequest.contains(userName)) replacements.removeAt(
            indexUserRequest.indexOf(
                userName
            )
        )

    }

    init {

        // A picked-image list and a camera bitmap are each handled when present, so one callback
        // may add both.
        setOnImageChosen { bitmap, imageUris ->
            if (imageUris.isNotEmpty()) {
                onShowImageSelected(imageUris)
            }

            if (bitmap != null) {
                onShowImageFromCamera(bitmap)
            }

        }
        viewBinding.run {
            recyclerTimes.setHasFixedSize(true)
            // Without an item animator, resubmitted lists swap rows without change animations.
            recyclerTimes.itemAnimator = null
            recyclerTimes.adapter = formAdapter

            recyclerCustomFields.itemAnimator = null
            recyclerCustomFields.adapter = customFieldAdapter

            recyclerImage.adapter = imageSelectAdapter

            // The total shows 0 until a date or count change recomputes it.
            textTotalDay.showValueOfDays(0.0)

            textReplacement.setOnUnMultiClickListener {
                openReplacementMenu()
            }

            editReason.setOnAfterTextChange {
                // The reason is only saved once one side has both dates, e.g. a paid from-date
                // with no to-date and an empty unpaid range skips the save.
                if ((formFromPaidTime == null || formDisableToTime == null) && (formFromUnpaidTime == null || formToUnpaidTime == null)) return@setOnAfterTextChange
                saveData()
            }

            imageInformation.setOnUnMultiClickListener {
                onShowInformation(
                    context.getString(R.string.notification),
                    context.getString(R.string.information_replacement)
                )
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the cache dir, named by the current millis,
     * so that it can be uploaded as a file.
     */
    fun onShowImageFromCamera(bitmap: Bitmap) {
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpeg")
        val fOut = FileOutputStream(file)

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        fOut.flush()
        fOut.close()

        val imageItem = ImageSelectItem(
            uriBitmap = Uri.fromFile(file)
        )
        listAttachment[imageItem] = ImageData(file = file)

        val newList = listAttachment.keys.mapTo(mutableListOf()) { ItemViewHolder(it) }
        // A trailing Uri.EMPTY item is appended only while fewer than 5 images are shown, so at 5
        // images none is added.
        if (newList.size < 5) {
            newList.add(ItemViewHolder(ImageSelectItem(Uri.EMPTY)))
        }
        imageSelectAdapter.submitList(newList.toList())
        saveData()
    }

    /**
     * Seeds fresh request objects for the current mode with "am" periods and the from-date string
     * taken from timeFill. In update mode initDataUpdate then overwrites them, and its copy
     * fallbacks need these objects to exist.
     */
    override fun bind(item: ItemViewHolder<FooterDayOffData>) {
        super.bind(item)
        if (isOffHaveSalary) {
            offSalaryFrom =
                OffHaveSalaryFrom(paidFromPeriod = "am").apply {
                    timeFill?.let { this.offPaidFrom = it.toRequestString() }
                }
            offSalaryTo = OffHaveSalaryTo(paidToPeriod = "am")
        } else {
            offNoSalaryFrom =
                OffNoSalaryFrom(offFromPeriod = "am").apply {
                    timeFill?.let { this.offFrom = it.toRequestString() }
                }
            offNoSalaryTo = OffNoSalaryTo(offToPeriod = "am")
        }

        showFormItems()
        onShowImageSelected()
        saveData()

        if (isUpdate) initDataUpdate()
    }


    /**
     * Loads an existing request into the form. Empty date strings become null, and the unpaid
     * dates fall back to the paid ones when the request has no unpaid range. Replaying the four
     * switches recomputes the totals and derived dates before the final from-date push and save.
     */
    fun initDataUpdate() {
        val offRequest = offRequest ?: return
        currentReplacements.clear()
        viewBinding.run {
            textReplacement.text = offRequest.replacement?.name
            replacementId = offRequest.replacement?.id ?: 0
            editReason.setText(offRequest.reason)
            textTotalDay.text = offRequest.totalDayOff
        }
        // the paid days the request holds, as the item hands them on only once this footer is there
        totalPaidDayOff = offRequest.numberDayOffNormal.toFloat() + (offRequest.requestDayOffTypes?.firstOrNull()?.getNumberDayOff() ?: 0f)

        //set data support Paid day
        formFromPaidTime =
            if (offRequest.offHaveSalaryFrom?.offPaidFrom?.isEmpty() == true) null else offRequest.offHaveSalaryFrom?.offPaidFrom?.toDate(
                "dd/MM/yyyy"
            )
        // An empty string and a missing value both give null here; only a non-empty string is
        // parsed.
        formDisableToTime =
            if (offRequest.offHaveSalaryTo?.offPaidTo?.isEmpty() == true) null else offRequest.offHaveSalaryTo?.offPaidTo?.toDate(
                "dd/MM/yyyy"
            )

        //set data support unpaid day
        formFromUnpaidTime =
            if (offRequest.offNoSalaryFrom?.offFrom.isNullOrEmpty()) offRequest.offHaveSalaryFrom?.offPaidFrom?.toDate(
                "dd/MM/yyyy"
            )
            else offRequest.offNoSalaryFrom?.offFrom?.toDate("dd/MM/yyyy")

        // For example, a request with only paid dates gets the same to-date on the unpaid side, so
        // switching modes keeps the range.
        formToUnpaidTime =
            if (offRequest.offNoSalaryTo?.offTo.isNullOrEmpty()) offRequest.offHaveSalaryTo?.offPaidTo?.toDate(
                "dd/MM/yyyy"
            )
            else offRequest.offNoSalaryTo?.offTo?.toDate("dd/MM/yyyy")

        offSalaryFrom = offRequest.offHaveSalaryFrom?.copy()
        offSalaryTo = offRequest.offHaveSalaryTo?.copy()

        // The copy is made from the object bind created, so when bind ran in paid mode and the
        // request has no unpaid from-date, this stays null.
        offNoSalaryFrom = if (offRequest.offNoSalaryFrom?.offFrom.isNullOrBlank())
            offNoSalaryFrom?.copy(offFrom = offSalaryFrom?.offPaidFrom.orEmpty())
        else offRequest.offNoSalaryFrom?.copy()

        offNoSalaryTo = if (offRequest.offNoSalaryTo?.offTo.isNullOrBlank())
            offNoSalaryTo?.copy(offTo = offSalaryTo?.offPaidTo.orEmpty())
        else offRequest.offNoSalaryTo?.copy()

        // Server attachments are keyed by glideUrl, so onShowImageSelected, which only drops keys
        // with a uri, keeps them.
        offRequest.attachments?.forEach {
            listAttachment[ImageSelectItem(glideUrl = it.glideUrl)] =
                ImageData(
                    id = it.id,
                    name = it.name
                )
        }

        customFieldAdapter.initDataUpdate(offRequest.requestDayOffType?.customFieldValues.orEmpty())

        onShowImageSelected()
        getTotalUnpaidLeave()

        // The paid switches run last. With a required day count, onSwitchFromPaidChanged derives
        // the paid to-date from the totalPaidDayOff loaded above.
        onSwitchFromUnpaidChanged(offNoSalaryFrom?.offFromPeriod ?: am)
        onSwitchToUnpaidChanged(offNoSalaryTo?.offToPeriod ?: am)
        onSwitchFromPaidChanged(offSalaryFrom?.paidFromPeriod ?: am)
        onSwitchToPaidChanged(offSalaryTo?.paidToPeriod ?: am)

        // Only the from values are pushed here, because the to strings already sit in the copied
        // request objects.
        updateTimeRequests(true, false, false)
        saveData()
    }

    //region item change listener
    override fun shouldOffHaveSalary(shouldOffHaveSalary: Boolean, isUpdate: Boolean) {
        // Rebuilds the request objects for the chosen mode with empty dates and "am" periods. The
        // unpaid to-object is only rebuilt in update mode, where it keeps its previous period.
        isOffHaveSalary = shouldOffHaveSalary
        if (isOffHaveSalary) {
            offSalaryFrom = OffHaveSalaryFrom(
                paidFromPeriod = "am"
            )
            offSalaryTo = OffHaveSalaryTo(
                paidToPeriod = "am"
            )
        } else {
            offNoSalaryFrom = OffNoSalaryFrom(
                offFromPeriod = "am"
            )
            if (isUpdate) offNoSalaryTo = OffNoSalaryTo(
                offToPeriod = offNoSalaryTo?.offToPeriod ?: "am"
            )

        }
        disableToItem.isOnAM = true
        // Writing all three groups puts the current Date fields into the new objects, so the
        // picked dates survive the mode switch.
        updateTimeRequests(true, true, true)
        showFormItems(false)
        saveData()
    }

    /**
     * Makes a one-day unpaid request on timeFill: the to-period is set to pm first, and
     * onToDateUnpaidPicked then fills the date and the total.
     */
    override fun onQuickRequestUnpaidLeaveAutoFill() {
        if (timeFill == null) return
        offNoSalaryTo = OffNoSalaryTo(
            offToPeriod = "pm"
        )
        onToDateUnpaidPicked(timeFill)
        saveData()
    }

    override fun onSpecialDayOffSettingChanged(
        reason: OffType,
        specialDayOffSetting: SpecialDayOffSetting?,
        isOffHaveSalary: Boolean
    ) {
        // The reason row is hidden for personal and insurance leave, where the reason text is the
        // setting name instead.
        val isPersonalLeaveOrInsuranceLeave =
            reason == OffType.PERSONAL || reason == OffType.INSURANCE
        viewBinding.groupReason.visibility =
            if (isPersonalLeaveOrInsuranceLeave) View.GONE else View.VISIBLE
        // This also returns when both ids are null, after the reason row visibility has already
        // been updated.
        if (this.selectedSpecialDayOffSetting?.id == specialDayOffSetting?.id) return
        selectedSpecialDayOffSetting = specialDayOffSetting
        viewBinding.recyclerCustomFields.visibility =
            if (specialDayOffSetting?.customFieldSettings.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.groupAttachments.visibility =
            if (specialDayOffSetting?.fileRequirement?.isRequired == true) View.VISIBLE else View.GONE
        // A new paid special type clears the dates, attachments, custom field values and reason,
        // so no data from the previous type is saved with it.
        if (specialDayOffSetting != null && isOffHaveSalary) {
            resetFromDate()
            listAttachment.clear()
            customFieldAdapter.reset()
            customFieldValues.clear()
            viewBinding.editReason.setText("")
        }

        viewBinding.editReason.setText(
            if (isPersonalLeaveOrInsuranceLeave) specialDayOffSetting?.name.orEmpty() else ""
        )
        // The mode flag is passed as isChangeRequestDayOffType, so in paid mode the custom fields
        // get no prefilled inputs.
        submitCustomFieldsBySetting(specialDayOffSetting, isOffHaveSalary)
    }

    /**
     * The base total is the duration plus the half-day adjustment; when the duration is null, the
     * previous total is kept. The holidays and weekends in the range are then subtracted, with a
     * floor at 0.
     */
    fun getTotalPaidLeave(): Float {
        val duration = getDurationTimeBetweenDate(offSalaryFrom?.offPaidFrom, offSalaryTo?.offPaidTo)
        if (duration != null) {
            this.totalPaidDayOff = duration.toFloat()
            this.totalPaidDayOff = this.totalPaidDayOff + getAdditionalDay(
                offSalaryFrom?.paidFromPeriod,
                offSalaryTo?.paidToPeriod
            )
        }
        val listHoliday = mutableListOf<Date>()
        if (formFromPaidTime != null && formDisableToTime != null) {
            val startCalendar = Calendar.getInstance()
            startCalendar.time = formFromPaidTime

            val endCalendar = Calendar.getInstance()
            endCalendar.time = formDisableToTime

            // The walk only runs when the end is not before the start; Calendar equality also
            // compares the time and settings.
            if (endCalendar.after(startCalendar) || endCalendar == startCalendar) {
                while (startCalendar <= endCalendar && !isCurrentDayOffTypeIncludeHoliday) {
                    val date = startCalendar.time
                    val isHoliday = getHolidays()
                        .map { it.toString("dd/MM/yyyy") }
                        .contains(date.toString("dd/MM/yyyy"))
                    val isCompensation = getCompensations()
                        .map { it.toString("dd/MM/yyyy") }
                        .contains(date.toString("dd/MM/yyyy"))
                    // This keeps every weekend day and every holiday that is not a compensation
                    // date. For example, Fri am to Mon pm collects Sat and Sun.
                    if (((date.isWeekend() && !isHoliday) || isHoliday) && !isCompensation){
                        listHoliday.add(date)
                    }
                    startCalendar.add(Calendar.DATE, 1)
                }
                // The collected days are weighted by getHolidayBetweenDates, where a holiday on an
                // edge date may count as a half day.
                val listHolidayFilter = getHolidayBetweenDates(true, listHoliday)

                if (this.totalPaidDayOff >= listHolidayFilter) this.totalPaidDayOff =
                    this.totalPaidDayOff - listHolidayFilter
                else this.totalPaidDayOff = 0f
            }

            // Three or more paid days require choosing a replacement.
            viewBinding.groupReplacement.visibility =
                if (totalPaidDayOff >= 3) View.VISIBLE else View.GONE
            return if (this.totalPaidDayOff > 0f) this.totalPaidDayOff else 0f
        }

        return if (this.totalPaidDayOff > 0f) this.totalPaidDayOff else 0f
    }

    /**
     * Takes the entered paid day count as the total, then derives the to-date from it.
     * showFormItems(true) forces the from-row back to am.
     */
    override fun onDayCountChange(dayCount: Float) {
        totalPaidDayOff = dayCount
        // Paid mode tests the new count, while unpaid mode tests the stored unpaid total.
        val isChoiceReplace =
            if (isOffHaveSalary) totalPaidDayOff >= 3 else totalUnpaidDayOff >= 3
        viewBinding.groupReplacement.visibility = if (isChoiceReplace) View.VISIBLE else View.GONE
        // For example, 2.5 % 1 is 0.5, which makes it true, while 3 gives 0 and false.
        isHalfDayOff = totalPaidDayOff % 1 == 0.5f
        updateDayOffTo()
        updateTimeRequests(isUpdateDayOffTo = true)
        showFormItems(true)
        saveData()
    }

    /**
     * Keys with a non-null uri are dropped and rebuilt from selectedUris, so a call with the
     * default empty list removes the picked images but keeps the camera and server ones.
     */
    fun onShowImageSelected(selectedUris: List<Uri> = listOf()) {
        viewBinding.groupAttachments.visibility =
            if (selectedSpecialDayOffSetting?.fileRequirement?.isRequired == true) View.VISIBLE else View.GONE
        listAttachment.keys.filter { it.uri != null }.forEach { listAttachment.remove(it) }
        val listDataTemp = listAttachment.keys.mapTo(mutableListOf()) { ItemViewHolder(it) }
        val newListUri = selectedUris.mapTo(mutableListOf()) { uri ->
            ImageSelectItem(uri = uri).also { imageItem ->
                uri.getImageFile(context) { file ->
                    listAttachment[imageItem] = ImageData(file = file)
                    saveData()
                }
            }
        }
        listDataTemp.addAll(newListUri.map { ItemViewHolder(it) })

        if (listDataTemp.size < 5) {
            listDataTemp.add(ItemViewHolder(ImageSelectItem(Uri.EMPTY)))
        }

        imageSelectAdapter.submitList(listDataTemp.toList())
    }

    /**
     * The half-day part of a range. Equal periods give 0.5, an am or "sa" start with a pm end
     * gives 1, and a pm start with an am end gives 0. It is added to the getDurationTimeDate
     * result.
     */
    fun getAdditionalDay(fromPeriod: String?, toPeriod: String?): Float =
        when {
            fromPeriod == toPeriod -> 0.5f
            fromPeriod == "am" || fromPeriod == "sa" -> 1f
            else -> 0f
        }

    /**
     * A "--/--/----" placeholder on either end counts as 0; otherwise the result comes from
     * getDurationTimeDate, which may be null.
     */
    fun getDurationTimeBetweenDate(from: String?, to: String?): Long? {
        if (from != "--/--/----" && to != "--/--/----") {
            return getDurationTimeDate(from, to)
        }
        return 0L
    }

    /**
     * Mirrors getTotalPaidLeave for the unpaid range. Here compensation dates are not excluded,
     * the include-holiday flag is ignored, and the new total is reported through
     * onUpdateTotalUnpaidDayOff only when both dates are set.
     */
    fun getTotalUnpaidLeave(): Float {
        val durationStart =
            getDurationTimeBetweenDate(
                offNoSalaryFrom?.offFrom,
                offNoSalaryTo?.offTo
            )

        if (durationStart != null) {
            this.totalUnpaidDayOff = durationStart.toFloat()

            this.totalUnpaidDayOff =
                this.totalUnpaidDayOff + getAdditionalDay(
                    offNoSalaryFrom?.offFromPeriod,
                    offNoSalaryTo?.offToPeriod
                )
        }
        val listHoliday = mutableListOf<Date>()
        if (formFromUnpaidTime != null && formToUnpaidTime != null) {
            val startCalendar = Calendar.getInstance()
            startCalendar.time = formFromUnpaidTime

            val endCalendar = Calendar.getInstance()
            endCalendar.time = formToUnpaidTime

            if (endCalendar.after(startCalendar) || endCalendar == startCalendar) {
                while (startCalendar <= endCalendar){
                    val date = startCalendar.time
                    val isHoliday = getHolidays()
                        .map { it.toString("dd/MM/yyyy") }
                        .contains(date.toString("dd/MM/yyyy"))
                    // This collects every weekend day and every holiday in the range.
                    if ((date.isWeekend() && !isHoliday)|| isHoliday){
                        listHoliday.add(date)
                    }
                    startCalendar.add(Calendar.DATE,1)
                }
                val listHolidayFilter = getHolidayBetweenDates(false, listHoliday)

                totalUnpaidDayOff =
                    if (totalUnpaidDayOff >= listHolidayFilter) totalUnpaidDayOff - listHolidayFilter else 0f
            }

            onUpdateTotalUnpaidDayOff.invoke(totalUnpaidDayOff)
            return if (totalUnpaidDayOff > 0f) totalUnpaidDayOff else 0f
        }

        return if (totalUnpaidDayOff > 0f) totalUnpaidDayOff else 0f


    }

    /**
     * Receives the paid total from outside. A zero total restores the from-dates (timeFill for a
     * new request, the loaded request dates in update mode) and clears the paid to-date. In update
     * mode this only happens after a positive total has been seen.
     */
    fun onUpdateTotalPaidDayOff(getTotal: Float) {
        totalPaidDayOff = getTotal
        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )

        if (totalPaidDayOff <= 0f) {
            if ((isUpdate && !isFirstTimeInitUpdate) || !isUpdate) {
                formFromPaidTime = if (isUpdate) {
                    offRequest?.offHaveSalaryFrom?.offPaidFrom?.toDate("dd/MM/yyyy")
                } else {
                    timeFill
                }
                formFromUnpaidTime = if (isUpdate) {
                    offRequest?.offNoSalaryFrom?.offFrom?.toDate("dd/MM/yyyy")
                } else {
                    timeFill
                }
                formDisableToTime = null
                updateTimeRequests(
                    isUpdateFrom = true,
                    isUpdateTo = false,
                    isUpdateDayOffTo = true
                )
                showFormItems(false)
                saveData()
            }
        } else {
            isFirstTimeInitUpdate = false
        }
    }
    //endregion item change listener

    fun updateNewReplacements(replacements: List<User>) {

        // The selection is only cleared when a previous list existed, so the first delivery keeps
        // the replacement that initDataUpdate loaded.
        if (currentReplacements.isNotEmpty()) {
            viewBinding.textReplacement.text = ""
            replacementId = 0
        }
        currentReplacements.clear()
        currentReplacements.addAll(
            replacements
        )
    }

    /**
     * Writes onto the bound item data and does nothing without an item. No total is recomputed
     * here.
     */
    fun updateHolidaysAndCompensations(holidays: Set<Date>, compensations: Set<Date>) {
        getItem()?.itemData?.holidays = holidays
        getItem()?.itemData?.compensations = compensations
    }

    fun setCurrentDayOffTypeIncludeHoliday(isCurrentDayOffTypeIncludeHoliday: Boolean) {
        this.isCurrentDayOffTypeIncludeHoliday = isCurrentDayOffTypeIncludeHoliday
    }

    /**
     * This only sets the flag, unlike shouldOffHaveSalary, which also rebuilds the request objects
     * and rows.
     */
    fun setOffHaveSalary(isOffHaveSalary: Boolean) {
        this.isOffHaveSalary = isOffHaveSalary
    }

    fun setRequiredInputNumberDayOff(isRequiredInputNumberDayOff: Boolean) {
        this.isRequiredInputNumberDayOff = isRequiredInputNumberDayOff
    }

    fun updateUserName(name: String) {
        this.userName = name
    }
    //region time data
    fun onToDatePaidPicked(date: Date?) {

        // The total is recomputed from the dates before the text is updated.
        formDisableToTime = date

        // to-date picked before the from-date: move the from-date to it
        if (formFromPaidTime != null && formDisableToTime != null && formDisableToTime!!.before(
                formFromPaidTime
            )
        ) {
            formFromPaidTime = formDisableToTime
            fromPaidItem = fromPaidItem.copy(date = formFromPaidTime)
            offSalaryFrom?.offPaidFrom = formFromPaidTime.toRequestString()
        }

        updateTimeRequests(isUpdateTo = true, isUpdateDayOffTo = true)
        getTotalPaidLeave()
        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )
        showFormItems(false)


        saveData()
    }

    /**
     * With a required day count, the to-date is derived from the new from-date. Otherwise a
     * from-date later than the to-date pushes the to-date forward, and the total is recomputed
     * from the dates.
     */
    fun onFromDatePaidPicked(date: Date?) {

        formFromPaidTime = date

        if (isOffHaveSalary) updateDayOffTo()

        updateTimeRequests(isUpdateFrom = true, isUpdateDayOffTo = true)

        if (!isRequiredInputNumberDayOff) {
            // from-date picked after the to-date: move the to-date to it
            if (formFromPaidTime != null && formDisableToTime != null && formFromPaidTime!!.after(
                    formDisableToTime
                )
            ) {
                formDisableToTime = formFromPaidTime
                disableToItem = disableToItem.copy(date = formDisableToTime)
                offSalaryTo?.offPaidTo = formDisableToTime.toRequestString()
            }
            getTotalPaidLeave()
            updateTotalDayText(
                totalPaidDayOff,
                totalUnpaidDayOff
            )
        }

        showFormItems(false)
        saveData()

    }

    fun onFromDateUnpaidPicked(date: Date?) {
        // A from-date after the to-date pulls the to-date along, keeping the range ordered before
        // the total is counted.
        formFromUnpaidTime = date
        if (formFromUnpaidTime != null && formToUnpaidTime != null && formFromUnpaidTime!!.after(
                formToUnpaidTime
            )
        ) {
            formToUnpaidTime = formFromUnpaidTime
            toUnpaidItem = toUnpaidItem.copy(date = formToUnpaidTime)
            offNoSalaryTo?.offTo = formToUnpaidTime.toRequestString()
        }
        updateTimeRequests(isUpdateFrom = true)
        showFormItems(false)

        getTotalUnpaidLeave()

        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )

        saveData()
    }

    /**
     * Clears every date and row date. The from strings in the request objects become empty through
     * updateTimeRequests, and only the unpaid total is recomputed.
     */
    fun resetFromDate() {
        formFromPaidTime = null
        formFromUnpaidTime = null
        formToUnpaidTime = null
        formDisableToTime = null

        fromPaidItem = fromPaidItem.copy(date = null)
        fromUnpaidItem = fromUnpaidItem.copy(date = null)
        toUnpaidItem = toUnpaidItem.copy(date = null)
        disableToItem = disableToItem.copy(date = null)

        updateTimeRequests(isUpdateFrom = true)
        showFormItems(false)
        getTotalUnpaidLeave()

        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )
        saveData()
    }

    /**
     * The handler runs first; the date is then reported as yyyy-MM-dd, with from and to passed
     * separately and the other side null. Other types are ignored.
     */
    fun onDatePicked(date: Date?, item: TypeCalendarFormOff) {
        when (item) {
            FORM_OFF_PAID_FROM -> onFromDatePaidPicked(date).also {
                onFormTimeChange(date?.toString("yyyy-MM-dd"), null)
            }

            FORM_OFF_PAID_TO -> onToDatePaidPicked(date).also {
                onFormTimeChange(null, date?.toString("yyyy-MM-dd"))
            }

            FORM_OFF_UNPAID_FROM -> onFromDateUnpaidPicked(date).also {
                onFormTimeChange(date?.toString("yyyy-MM-dd"), null)
            }

            FORM_OFF_UNPAID_TO -> onToDateUnpaidPicked(date).also {
                onFormTimeChange(null, date?.toString("yyyy-MM-dd"))
            }

            else -> {}
        }
    }

    fun onToDateUnpaidPicked(date: Date?) {
        // A to-date before the from-date pulls the from-date back to it.
        formToUnpaidTime = date
        if (formFromUnpaidTime != null && formToUnpaidTime != null && formToUnpaidTime!!.before(
                formFromUnpaidTime
            )
        ) {
            formFromUnpaidTime = formToUnpaidTime
            fromUnpaidItem = fromUnpaidItem.copy(date = formFromUnpaidTime)
            offNoSalaryFrom?.offFrom = formFromUnpaidTime.toRequestString()
        }

        updateTimeRequests(isUpdateTo = true)
        showFormItems(false)
        getTotalUnpaidLeave()
        // Three or more unpaid days show the replacement row.
        viewBinding.groupReplacement.visibility =
            if (totalUnpaidDayOff >= 3) View.VISIBLE else View.GONE

        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )
        saveData()
    }

    /**
     * The paid to-row is only editable when no day count is required, and a half-day setting locks
     * the from switch.
     */
    fun applyAdminSetting(isDayCountRequired: Boolean, isHalfDayApplicable: Boolean) {
        this.isHalfDayApplicable = isHalfDayApplicable
        disableToItem = disableToItem.copy(enable = !isDayCountRequired)
        fromPaidItem = fromPaidItem.copy(isLockSwitch = isHalfDayApplicable)
    }

    //endregion

    //region switch condition
    fun onSwitchChanged(isOnAM: String, item: TypeCalendarFormOff) {
        when (item) {
            FORM_OFF_PAID_FROM -> onSwitchFromPaidChanged(isOnAM)
            FORM_OFF_PAID_TO -> onSwitchToPaidChanged(isOnAM)
            FORM_OFF_UNPAID_FROM -> onSwitchFromUnpaidChanged(isOnAM)
            FORM_OFF_UNPAID_TO -> onSwitchToUnpaidChanged(isOnAM)
            else -> {}
        }
    }

    fun onSwitchFromUnpaidChanged(isOnAM: String) {
        val am = "am"
        // "am", "sa" and blank all normalize to "am"; any other value becomes "pm".
        val period = if (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()) am else "pm"

        offNoSalaryFrom?.offFromPeriod = period
        // The row shows am for updates and for non-Japanese users whatever the period; only a new
        // Japanese request picking pm shows pm.
        if (isUpdate || !isJapanese || (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank())) {
            fromUnpaidItem.isOnAM = true
        } else {
            fromUnpaidItem.isOnAM = false
        }
        getTotalUnpaidLeave()

        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )
        saveData()
    }

    fun onSwitchToUnpaidChanged(isOnAM: String) {
        val am = "am"
        val period = if (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()) am else "pm"

        offNoSalaryTo?.offToPeriod = period
        // Unlike the from-row, this shows am only for a new Japanese request with an am value;
        // every other case shows pm.
        if (!isUpdate && isJapanese && (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank())
        ) {
            toUnpaidItem.isOnAM = true
        } else {
            toUnpaidItem.isOnAM = false
        }
        getTotalUnpaidLeave()
        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )
        saveData()
    }

    /**
     * Sets the paid start half. With a required count, the to-date is re-derived; otherwise the
     * total is recomputed from the dates.
     */
    fun onSwitchFromPaidChanged(isOnAM: String) {
        val am = "am"
        val period = if (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()) am else "pm"

        offSalaryFrom?.paidFromPeriod = period
        fromPaidItem.isOnAM = isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()
        updateDayOffTo()
        updateTimeRequests(isUpdateDayOffTo = true)

        if (!isRequiredInputNumberDayOff) {
            getTotalPaidLeave()
            updateTotalDayText(
                totalPaidDayOff,
                totalUnpaidDayOff
            )
        }
        showFormItems(false)
        saveData()
    }

    /**
     * Sets the paid end half, then re-derives the from-date backward from the to-date when a count
     * is required, and recounts the total.
     */
    fun onSwitchToPaidChanged(isOnAM: String) {
        val am = "am"
        val period = if (isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()) am
        else "pm"

        offSalaryTo?.paidToPeriod = period

        disableToItem.isOnAM = isOnAM == am || isOnAM == "sa" || isOnAM.isBlank()

        updateDayOffFrom()
        updateTimeRequests(isUpdateDayOffTo = true)
        getTotalPaidLeave()
        updateTotalDayText(
            totalPaidDayOff,
            totalUnpaidDayOff
        )

        showFormItems(false)
        saveData()
    }
    //endregion

    //region replacement data
    fun openReplacementMenu() {
        // The item's list is refilled from currentReplacements each time. An empty refill shows a
        // snackbar and stops, while a null list skips both the refill and the check.
        val context = this.context
        val data = getItem()?.itemData
        val replacementList = data?.replacement
        if (replacementList != null) {
            replacementList.clear()
            replacementList.addAll(currentReplacements)

            if (replacementList.isEmpty()) {
                showNoDataAvailable(R.string.replacement)
                return
            }
        }
        filterByUserName()
        val replacements = getItem()?.itemData?.replacement ?: emptyList()
        // The entry whose name equals the shown replacement text is marked selected.
        val items = replacements.map { user ->
            AlertDialogItem(
                title = user.name.orEmpty(),
                selected = user.name == viewBinding.textReplacement.text
            )
        }

        context.showItemsAlertDialog(
            items,
            true,
            FooterCreateOffRequestViewHolderOpenReplacementMenuClosure1x2(context, this, replacements)
        )
    }
    //endregion

    fun saveData() {
        // The request objects and the custom field list are passed as the holder's own instances,
        // while the attachments go as a fresh list.
        onSaveData(
            replacementId,
            viewBinding.editReason.text.toString(),
            offNoSalaryFrom,
            offNoSalaryTo,
            offSalaryFrom,
            offSalaryTo,
            customFieldValues,
            listAttachment.values.toList()
        )
    }

    /**
     * A null date becomes an empty string.
     */
    private fun Date?.toRequestString() = this?.toString("dd/MM/yyyy").orEmpty()

    /**
     * Only when a count is required. It walks forward from the paid from-date through
     * totalPaidDayOff half-days to set the to-date and its period.
     */
    fun updateDayOffTo() {
        if (!isRequiredInputNumberDayOff) return
        formFromPaidTime?.let { startDate ->
            val (nextWorkingDay, isOnAM) = getWorkingDayCount(
                startDate,
                fromPaidItem.isOnAM,
                totalPaidDayOff
            )
            formDisableToTime = nextWorkingDay
            disableToItem = disableToItem.copy(isOnAM = isOnAM)
            if (isOnAM) {
                offSalaryTo?.paidToPeriod = "am"
            } else {
                offSalaryTo?.paidToPeriod = "pm"
            }

        }
    }

    /**
     * The reverse of updateDayOffTo: it walks back from the paid to-date to set the from-date and
     * period. It changes the from-row's half but not its date.
     */
    fun updateDayOffFrom(
    ) {
        if (!isRequiredInputNumberDayOff) return
        formDisableToTime?.let { endDate ->
            val (prevWorkingDay, isOnAM) = getStartDayOff(
                endDate,
                disableToItem.isOnAM,
                totalPaidDayOff
            )
            formFromPaidTime = prevWorkingDay
            fromPaidItem = fromPaidItem.copy(isOnAM = isOnAM)
            if (isOnAM) {
                offSalaryFrom?.paidFromPeriod = "am"
            } else {
                offSalaryFrom?.paidFromPeriod = "pm"
            }

        }
    }

    /**
     * The from flag writes both from-dates. The to flag writes the unpaid to-row plus both to
     * strings. The count flag writes the paid to-row and string.
     */
    fun updateTimeRequests(
        isUpdateFrom: Boolean = false,
        isUpdateTo: Boolean = false,
        isUpdateDayOffTo: Boolean = false
    ) {
        if (isUpdateFrom) {
            fromPaidItem = fromPaidItem.copy(date = formFromPaidTime)
            fromUnpaidItem = fromUnpaidItem.copy(date = formFromUnpaidTime)
            offNoSalaryFrom?.offFrom = formFromUnpaidTime.toRequestString()
            offSalaryFrom?.offPaidFrom = formFromPaidTime.toRequestString()
        }

        if (isUpdateTo) {
            toUnpaidItem = toUnpaidItem.copy(date = formToUnpaidTime)
            offNoSalaryTo?.offTo = formToUnpaidTime.toRequestString()
            offSalaryTo?.offPaidTo = formDisableToTime.toRequestString()
        }

        if (isUpdateDayOffTo) {
            disableToItem = disableToItem.copy(date = formDisableToTime)
            offSalaryTo?.offPaidTo = formDisableToTime.toRequestString()
        }
    }

    //region init form
    fun showFormItems(isPlus: Boolean = false) {
        val forms: List<ItemViewHolder<*>>
        if (isOffHaveSalary) {

            // isPlus forces the start back to am. The paid from switch is locked for Japanese
            // users, half-day counts and half-day settings, while the unpaid rows lock only for
            // Japanese users.
            fromPaidItem = if (isPlus) {
                fromPaidItem.copy(
                    isHaveSalary = true,
                    isOnAM = true,
                    isLockSwitch = isJapanese || isHalfDayOff || isHalfDayApplicable
                )

            } else {
                fromPaidItem.copy(
                    isHaveSalary = true,
                    isLockSwitch = isJapanese || isHalfDayOff || isHalfDayApplicable
                )
            }

            disableToItem = disableToItem.copy(
                isHaveSalary = true,
                isEnableSwitchHalfDayOff = isHalfDayOff
            )

            forms = listOf(
                ItemViewHolder(fromPaidItem, 1),
                ItemViewHolder(disableToItem, 2)
            )
        } else {
            fromUnpaidItem =
                fromUnpaidItem.copy(isHaveSalary = false, isLockSwitch = isJapanese)
            toUnpaidItem = toUnpaidItem.copy(isHaveSalary = false, isLockSwitch = isJapanese)
            forms =
                listOf(
                    ItemViewHolder(fromUnpaidItem, 1),
                    ItemViewHolder(toUnpaidItem, 2)
                )
        }

        formAdapter.submitList(forms)
    }

    fun submitCustomFieldsBySetting(
        setting: SpecialDayOffSetting?,
        isChangeRequestDayOffType: Boolean
    ) {

        val settings = setting?.customFieldSettings.orEmpty()

        // Each field type maps to a code. Checkbox (202) and select (203) are option-backed, so
        // their saved values are turned into option keys for prefill.
        val customFieldItems = settings.map { item ->
            val type = when (item.type) {
                CustomFieldType.TEXT -> 200
                CustomFieldType.NUMBER -> 201
                CustomFieldType.CHECKBOX -> 202
                CustomFieldType.SELECT -> 203
                else -> 204
            }

            val isCurrentTypeDayOff = setting?.id == offRequest?.requestDayOffType?.specialDayOffSettingId
            val customFieldDayOffs = offRequest?.requestDayOffType?.customFieldValues?.filter {
                it.customFieldId == item.id
            }.orEmpty()
            // Saved values are only prefilled when the type was not just changed and this setting
            // is the one the loaded request used; otherwise the inputs are null.
            val valueMultipleSelected =
                if (isChangeRequestDayOffType || !isCurrentTypeDayOff) null else customFieldDayOffs.mapNotNull {
                    if (type == 202 || type == 203) it.customFieldOptions?.firstOrNull { option: DataOption ->
                        option.content == it.value
                    }?.key else it.value
                }

            CustomFieldItem(
                setting = item,
                customValues = customFieldDayOffs,
                inputs = valueMultipleSelected,
                type = type
            )
        }

        customFieldAdapter.submitList(customFieldItems)
    }

    /**
     * When editing the same special type as the loaded request, original values missing from the
     * new list are appended as copies with isDestroy = 1 and the option key matching their value,
     * so the receiver gets the removals too. Otherwise the list is kept as given.
     */
    fun onCustomFieldValuesChanged(customFieldValues: List<CustomFieldValue>) {
        val offRequest = this.offRequest?.requestDayOffType
        val specialDayOffSetting = selectedSpecialDayOffSetting

        val selectedCustomFieldValues =
            if (specialDayOffSetting == null || offRequest == null || offRequest.specialDayOffSettingId != specialDayOffSetting.id) {
                customFieldValues
            } else {
                val originalCustomFieldValues = offRequest.customFieldValues.orEmpty()
                val deletedCustomFieldValues =
                    originalCustomFieldValues.filter { originalCF -> customFieldValues.none { originalCF.id == it.id } }
                        .map { cf ->
                            val options = cf.customFieldOptions
                            cf.copy(isDestroy = 1, key = options?.firstOrNull { it.content == cf.value }?.key)
                        }
                customFieldValues + deletedCustomFieldValues
            }
        this.customFieldValues.clear()
        this.customFieldValues.addAll(selectedCustomFieldValues)

        saveData()
    }
    //endregion


    fun removeImage(item: ImageSelectItem) {
        // Unlike the add paths, the trailing Uri.EMPTY item is appended here without checking the
        // count.
        listAttachment.remove(item)
        val newList = listAttachment.keys.mapTo(mutableListOf()) { ItemViewHolder(it) }
        newList.add(ItemViewHolder(ImageSelectItem(Uri.EMPTY)))
        imageSelectAdapter.submitList(newList.toList())
        saveData()
    }

    //region Util
    fun getWorkingDayCount(
        startDate: Date,
        isStartFromAM: Boolean,
        remainingDays: Float
    ): Pair<Date, Boolean> {
        // Counts half-days forward. For example, Mon am with 1.5 days gives (Mon, am, 1.5) to
        // (Mon, pm, 1.0), then nextToWorkingDay gives (Tue, am, 0.5), so the result is Tue am. A
        // count of 0.5 or less returns the start at once.
        var currentDate = startDate.setTimeOfDay(1)
        var isOnAMDayOff = isStartFromAM

        // Check if the start date is a holiday or weekend, and adjust to next working day if necessary
        while ((!isCurrentDayOffTypeIncludeHoliday &&
                    (currentDate.isWeekend() || getHolidays().map { it }.contains(currentDate))
                    ) && !getCompensations().contains(currentDate)
        ) {
            // Skips weekend and holiday start days that are not compensation dates, unless the
            // type includes holidays.
            currentDate = currentDate.addDeltaDay(+1)
        }


        when {
            remainingDays <= 0.5f -> {
                return currentDate to isOnAMDayOff
            }

            isOnAMDayOff -> {
                isOnAMDayOff = false
            }

            else -> {
                currentDate =
                    currentDate.nextToWorkingDay(
                        getHolidays(),
                        getCompensations(),
                        isCurrentDayOffTypeIncludeHoliday
                    )
                isOnAMDayOff = true
            }
        }

        return getWorkingDayCount(currentDate, isOnAMDayOff, remainingDays - 0.5f)
    }

    /**
     * Counts half-days backward. For example, Wed pm with 1.5 days gives (Wed, am, 1.0), then
     * prevToWorkingDay gives (Tue, pm, 0.5), so the start is Tue pm.
     */
    fun getStartDayOff(
        endDate: Date,
        isEndOnAM: Boolean,
        remainingDays: Float
    ): Pair<Date, Boolean> {
        var currentDate = endDate.setTimeOfDay(1)
        var isOnAMDayOff = isEndOnAM

        // Step back over holidays and weekends to the previous working day
        while ((!isCurrentDayOffTypeIncludeHoliday &&
                    (currentDate.isWeekend() || getHolidays().map { it }.contains(currentDate))
                    ) && !getCompensations().contains(currentDate)
        ) {
            currentDate = currentDate.addDeltaDay(-1)
        }

        when {
            remainingDays <= 0.5f -> {
                return currentDate to isOnAMDayOff
            }

            isOnAMDayOff -> {
                currentDate =
                    currentDate.prevToWorkingDay(
                        getHolidays(),
                        getCompensations(),
                        isCurrentDayOffTypeIncludeHoliday
                    )
                isOnAMDayOff = false
            }

            else -> {
                isOnAMDayOff = true
            }
        }

        return getStartDayOff(currentDate, isOnAMDayOff, remainingDays - 0.5f)
    }

    fun showNoDataAvailable(title: Int) {
        val context = viewBinding.root.context
        viewBinding.root.showSnackBar("${context.getString(R.string.no_data_available)} ${context.getString(title)}")
    }

    fun updateTotalDayText(totalDay: Float, totalDayShowEditText: Float) {
        viewBinding.textTotalDay.showValueOfDays((if (isOffHaveSalary) totalDay else totalDayShowEditText).toDouble())
    }

    /**
     * Weights the collected days. A holiday on the start date counts 1 when the start is am or
     * "sa" and 0.5 otherwise; one on the end date counts 0.5 when the end is am and 1 otherwise;
     * each interior day counts 1. The start test comes first, so a one-day range uses the start
     * rule.
     */
    fun getHolidayBetweenDates(isPaid: Boolean, listHoliday: List<Date>): Float {
        var totalHoliday = 0f
        val fromTime: Date?
        val toTime: Date?
        val fromPeriod: String?
        val toPeriod: String?
        if (isPaid) {
            fromTime = formFromPaidTime
            toTime = formDisableToTime
            fromPeriod = offSalaryFrom?.paidFromPeriod
            toPeriod = offSalaryTo?.paidToPeriod
        } else {
            fromTime = formFromUnpaidTime
            toTime = formToUnpaidTime
            fromPeriod = offNoSalaryFrom?.offFromPeriod
            toPeriod = offNoSalaryTo?.offToPeriod
        }

        listHoliday.forEach {
            val currentDate = it.toString("dd/MM/yyyy")
            val fromDate = fromTime?.toString("dd/MM/yyyy")
            val toDate: String? = toTime?.toString("dd/MM/yyyy")
            when {
                // Holiday on the start date
                currentDate == fromDate -> {
                    totalHoliday += if (fromPeriod == "am" || fromPeriod == "sa") 1f else 0.5f
                }

                // Holiday on the end date
                currentDate == toDate -> {
                    totalHoliday += if (toPeriod == "am" || toPeriod == "sa") 0.5f else 1f
                }

                // Example: Sat am to Mon pm gives Sat 1 plus interior Sun 1, so 2 days are
                // subtracted.
                fromTime != null && toTime != null && it > fromTime && it < toTime -> {
                    totalHoliday += 1f
                }
            }
        }
        return totalHoliday
    }

    //endregion

    companion object
}
