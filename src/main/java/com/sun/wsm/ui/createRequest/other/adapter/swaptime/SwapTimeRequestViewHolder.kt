/*
 * Drives the swap-time footer of the create-other-request form. It shows a date, a choice of
 * annual, unpaid or woman swap type, and a minute entry, and reports the current date, type and
 * minutes to the host through onRequestSwapTimeChange whenever one of them changes. The init block
 * wires the listeners once per holder. bind then applies the bound item's remaining-leave figures
 * and restores earlier entries from requestLeaveData. Radio and text changes flow into swapType
 * and swapMinutes, and saveFormData forwards them with pickedDate formatted as yyyy-MM-dd.
 */
package com.sun.wsm.ui.createRequest.other.adapter.swaptime

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OtherInformation
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequestData
import com.sun.wsm.databinding.ItemCreateOtherRequestFooterSwapTimeBinding
import com.sun.wsm.ui.createRequest.other.adapter.FooterFormInfo
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.showDatePickerAlertDialog
import com.sun.wsm.util.type.StaffType
import com.sun.wsm.util.widget.datePicker.DatePickerAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * State such as the date, type and minutes lives in this holder and persists across binds;
 * onFormTimeChange is the only optional callback and is skipped when null.
 */
class SwapTimeRequestViewHolder(
    private val viewBinding: ItemCreateOtherRequestFooterSwapTimeBinding,
    private val onRequestSwapTimeChange: (date: String?, swapType: Int?, swapMinute: Int?) -> Unit,
    private val timesheetAttributes: TimesheetAttributes?,
    private val onFormTimeChange: ((String) -> Unit)?,
    private val onShowNotification: (timeCount: Int) -> Unit,
    private val isWoman: Boolean,
    private val staffType: StaffType?,
    private val isQuickRequest: Boolean
) : BaseViewHolder<ItemViewHolder<FooterFormInfo>, ItemCreateOtherRequestFooterSwapTimeBinding>(
    viewBinding
) {

    /**
     * Read only when isUpdate is true, to seed the type, minutes and date on the first such bind.
     */
    var otherRequest: OtherRequest? = null
    var isUpdate = false

    /**
     * Minutes last sent to the host; for annual leave this is the rounded block total, not the
     * typed value.
     */
    private var swapMinutes: Int? = null
    /**
     * init overwrites this; it ends null when timesheetAttributes is null or its date does not
     * parse.
     */
    private var pickedDate: Date? = Calendar.getInstance().time
    /**
     * Guards the one-time copy of otherRequest in bind so later binds do not overwrite user edits.
     */
    private var firstTimeInitSwapTime = true

    // 0 = annual leave, 1 = unpaid leave, 2 = woman, -1 = not chosen
    private var swapType = -1

    init {
        viewBinding.textDate.apply {
            // A missing or empty date is replaced with today's date and written back into
            // timesheetAttributes; when timesheetAttributes itself is null nothing is set and the
            // label falls back to DEFAULT_DATE.
            if (timesheetAttributes?.date.isNullOrEmpty()) {
                val currentDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(Date())
                timesheetAttributes?.date = currentDate
            }
            text = timesheetAttributes?.date?.toStringDefaultDate(
                context,
                "yyyy-MM-dd"
            ) ?: DEFAULT_DATE

            // Parses with the same yyyy-MM-dd pattern and passes the yyyy/MM/dd form to
            // onFormTimeChange; an empty or unparsable date leaves pickedDate null.
            pickedDate = timesheetAttributes?.date?.let {
                if (it.isNotEmpty()) {
                    val date = it.toDate("yyyy-MM-dd")
                    if (date != null) {
                        date.toString("yyyy/MM/dd")?.let { formatted ->
                            onFormTimeChange?.invoke(formatted)
                        }
                    }
                    date
                } else {
                    null
                }
            }

            setOnUnMultiClickListener {
                showDatePicker()
            }
        }

        // Hides the woman option once at construction; bind never shows it again.
        checkIsWoman(isWoman)

        // Also fires when bind checks a button in code, so every restore recomputes swapMinutes
        // from the field the chosen type uses and reports to the host.
        viewBinding.radioGroupSwapTimeType.setOnCheckedChangeListener { _, id ->
            swapType = when (id) {
                R.id.radioButtonWoman -> {
                    // In a quick request isShowAnnual may call setText, which fires a text watcher
                    // that saves before this branch's own save.
                    isShowAnnual(isShow = false, isQuickRequest = isQuickRequest)
                    swapMinutes =
                        getUnpaidWomanMinute(viewBinding.editNumberMinuteTypeWomanAndUnpaid.text.toString())
                    2
                }

                R.id.radioButtonUnpaidLeave -> {
                    isShowAnnual(isShow = false, isQuickRequest = isQuickRequest)
                    swapMinutes =
                        getUnpaidWomanMinute(viewBinding.editNumberMinuteTypeWomanAndUnpaid.text.toString())
                    1
                }

                else -> {
                    isShowAnnual(isShow = true, isQuickRequest = isQuickRequest)
                    swapMinutes =
                        getAnnualMinute(viewBinding.editNumberMinuteTypeAnnual.text.toString())
                    0
                }
            }
            saveFormData()
        }

        viewBinding.editNumberMinuteTypeAnnual.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Annual minutes are rounded into blocks here, and getAnnualMinute also refreshes the
            // block label.
            override fun afterTextChanged(s: Editable?) {
                swapMinutes = getAnnualMinute(s.toString())
                saveFormData()
            }
        })

        viewBinding.editNumberMinuteTypeWomanAndUnpaid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Unpaid and woman minutes are reported on every keystroke, unrounded.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                swapMinutes = getUnpaidWomanMinute(s.toString())
                saveFormData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewBinding.imageInformationSwapTime.setOnClickListener {
            // The label already holds a rounded value, so rounding again leaves it unchanged; for
            // example, 120 with 60-minute blocks stays 120. An empty label sends 0.
            val timeCount = if (viewBinding.textMinuteBlock.text.isNotEmpty()) {
                calculateMinuteConvert(viewBinding.textMinuteBlock.text.toString().toInt())
            } else {
                0
            }
            onShowNotification(timeCount)
        }
    }

    /**
     * Null until an item with otherInformation is bound.
     */
    fun getOtherInformation(): OtherInformation? {
        return getItem()?.itemData?.otherInformation
    }

    fun getRequestLeaveData(): CreateOtherRequestData? {
        return getItem()?.itemData?.requestLeaveData
    }

    /**
     * Example with 30-minute blocks: "45" gives 60 and the label shows 60. A blank entry clears
     * the label and gives 0. Non-blank text must parse as an Int.
     */
    fun getAnnualMinute(minutes: String): Int = if (minutes.isNotBlank()) {
        val minuteCal = calculateMinuteConvert(minutes.toInt()).also {
            viewBinding.textMinuteBlock.text = it.toString()
        }
        minuteCal
    } else {
        viewBinding.textMinuteBlock.text = ""
        0
    }

    /**
     * Returns the typed number unchanged; a blank entry gives 0.
     */
    fun getUnpaidWomanMinute(minutes: String): Int =
        if (minutes.isNotBlank()) minutes.toInt() else 0

    override fun bind(item: ItemViewHolder<FooterFormInfo>) {
        super.bind(item)

        viewBinding.apply {
            // Annual leave is offered only to these four staff types; a null staffType hides it.
            val isShowAnnualLeave = staffType in listOf(
                StaffType.FULL_TIME,
                StaffType.CEO,
                StaffType.LABHOK,
                StaffType.EXPERT
            )

            radioButtonAnnualLeave.isVisible = isShowAnnualLeave
            textAnnualRemainDay.isVisible = isShowAnnualLeave

            val otherInformation = getOtherInformation()
            if (otherInformation != null) {
                textAnnualRemainDay.text = context.resources.getString(
                    R.string.days,
                    otherInformation.userDayOffRemain
                )

                otherInformation.apply {
                    // Outside update mode the default selection follows whether annual is enabled,
                    // and checking a button fires the radio listener.
                    val isAnnualEnable = userDayOffRemain >= 0.125
                    radioButtonAnnualLeave.isEnabled = isAnnualEnable
                    if (!isUpdate) {
                        radioButtonAnnualLeave.isChecked = isAnnualEnable
                        radioButtonUnpaidLeave.isChecked = !isAnnualEnable
                    }
                    // Quick requests force unpaid when annual is unavailable, even in update mode.
                    if (!isAnnualEnable && isQuickRequest) {
                        radioButtonUnpaidLeave.isChecked = true
                    }
                    // Stored minutes override the default choice. For example, a 0.5-day balance
                    // gives 240 minutes, so 120 picks annual and 300 picks unpaid. A zero balance
                    // always picks unpaid.
                    swapMinutes?.let { minute ->
                        if (minute <= convertRemainingDayOffToMinutes(userDayOffRemain) && convertRemainingDayOffToMinutes(
                                userDayOffRemain
                            ) != 0
                        ) {
                            radioButtonAnnualLeave.isChecked = true
                        } else {
                            radioButtonUnpaidLeave.isChecked = true
                        }
                    }

                    if (isWoman) {
                        textWomanRemainDay.text = context.resources.getString(
                            R.string.minutes,
                            remainWomenMinutes.toInt()
                        )
                        // toInt truncates, so a balance of 0.5 minutes disables the woman option.
                        val isWomanEnable = remainWomenMinutes.toInt() > 0
                        radioButtonWoman.isEnabled = isWomanEnable
                    }
                }
            }
        }

        // Runs once: copies the request's type, minutes and date into the item's requestLeaveData
        // so the restore block below reads them, then reports to the host.
        if (isUpdate && firstTimeInitSwapTime) {
            otherRequest?.let { request ->
                getRequestLeaveData()?.apply {
                    swapType = request.swapTypeInteger
                    swapMinute = request.swapMinutes
                }
                pickedDate = request.requestDate
            }
            saveFormData()

            firstTimeInitSwapTime = false
        }

        // When pickedDate is null the label keeps its current text.
        pickedDate?.let {
            viewBinding.textDate.text =
                it.toStringDefaultDate(context)
        }

        getRequestLeaveData()?.apply {
            // A null or negative type means none was chosen. Checking a button fires the radio
            // listener, which recalculates swapMinutes from the fields and saves.
            swapType?.toInt()?.takeIf { it > -1 }?.let { typeNonNull ->
                this@SwapTimeRequestViewHolder.swapType = typeNonNull
                when (typeNonNull) {
                    0 -> viewBinding.radioButtonAnnualLeave.isChecked = true
                    1 -> viewBinding.radioButtonUnpaidLeave.isChecked = true
                    2 -> viewBinding.radioButtonWoman.isChecked = true
                }
            }
            // Only positive minutes are restored. The annual field is refilled only after the
            // one-time update copy has run, while the unpaid and woman field is always refilled;
            // setText fires the watchers, which recalculate and save.
            swapMinute?.toInt()?.takeIf { it > 0 }?.let { minuteNonNull ->
                swapMinutes = minuteNonNull
                when (this@SwapTimeRequestViewHolder.swapType) {
                    0 -> {
                        if (!firstTimeInitSwapTime) {
                            viewBinding.editNumberMinuteTypeAnnual.setText(
                                minuteNonNull.toString()
                            )
                            viewBinding.textMinuteBlock.text =
                                calculateMinuteConvert(minuteNonNull).toString()
                        }
                    }

                    1, 2 -> viewBinding.editNumberMinuteTypeWomanAndUnpaid.setText(
                        minuteNonNull.toString()
                    )
                }
            }
        }
    }

    fun checkIsWoman(isWoman: Boolean) {
        if (!isWoman) {
            viewBinding.radioButtonWoman.isVisible = false
            viewBinding.textWomanRemainDay.isVisible = false
        }
    }

    /**
     * Annual leave shows the block-conversion container; the other types show the plain minute
     * field.
     */
    fun isShowAnnual(isShow: Boolean, isQuickRequest: Boolean) {
        viewBinding.containerConvertMinute.isVisible = isShow
        viewBinding.editNumberMinuteTypeWomanAndUnpaid.isVisible = !isShow

        // In a quick request the field is prefilled with the timesheet's fine minutes; for
        // example, 45 fills the annual field with 45 and the label with the block-rounded value. A
        // zero or missing value prefills nothing.
        val minuteWait = timesheetAttributes?.numberTimeFineMinute?.toInt() ?: 0
        if (isQuickRequest && minuteWait != 0) {
            if (isShow) {
                viewBinding.editNumberMinuteTypeAnnual.setText(minuteWait.toString())
                viewBinding.textMinuteBlock.text = calculateMinuteConvert(minuteWait).toString()
            } else {
                viewBinding.editNumberMinuteTypeWomanAndUnpaid.setText(minuteWait.toString())
            }
        }
    }

    /**
     * Opens on pickedDate when set. Apply updates the label, onFormTimeChange and the host; cancel
     * leaves the state unchanged.
     */
    private fun showDatePicker(): DatePickerAlertDialog {
        return with(viewBinding.root.context) {
            showDatePickerAlertDialog {
                pickedDate?.let {
                    default(it)
                }
                title(getString(R.string.select_date))
                leftButton(getString(R.string.cancel))
                rightButton(getString(R.string.apply)) { date ->
                    pickedDate = date
                    viewBinding.textDate.text =
                        pickedDate?.toStringDefaultDate(this@SwapTimeRequestViewHolder.context)
                            ?: DEFAULT_DATE
                    pickedDate?.toString("yyyy/MM/dd")?.let { formatted ->
                        onFormTimeChange?.invoke(formatted)
                    }
                    saveFormData()
                }
            }
        }
    }

    /**
     * The only path to the host: sends a null date when pickedDate is null and -1 as the type when
     * none is chosen.
     */
    private fun saveFormData() {
        onRequestSwapTimeChange.invoke(
            pickedDate?.toString("yyyy-MM-dd"),
            swapType,
            swapMinutes,
        )
    }

    // Rounds the minutes up to a whole number of blocks (60 minutes when no setting is present)
    fun calculateMinuteConvert(minutes: Int): Int {
        var value = 0
        // The block size comes from the bound item's setting, with 60 when absent.
        val blockMinutes = getItem()?.itemData?.setting?.blockMinutes ?: 60
        // Zero or negative minutes give 0.
        if (minutes > 0) {
            val remain = minutes % blockMinutes
            value = if (remain == 0) {
                blockMinutes * (minutes / blockMinutes)
            } else {
                blockMinutes * ((minutes / blockMinutes) + 1)
            }
        }
        return value
    }

    // One day off counts as 480 minutes
    fun convertRemainingDayOffToMinutes(remainingDayOff: Double) =
        (remainingDayOff * 480).toInt()

    companion object {
        // Shown when there is no date to display.
        private const val DEFAULT_DATE = "--/--/----"
    }
}
