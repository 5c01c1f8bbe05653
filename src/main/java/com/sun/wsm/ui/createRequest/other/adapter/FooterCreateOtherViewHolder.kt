/*
 * Abstract footer view holder for the "other request" form: it keeps the picked dates, the shift
 * boundaries and the minute counters, and it feeds a list of time-picker rows to an inner
 * RecyclerView adapter. On bind it loads the shift hours, resets the picked times and rows, shows
 * or hides the reason group by compensation kind, then submits rows chosen by the setting's
 * tracking time type. The adapter's pick callbacks route to open hooks that subclasses override,
 * together with saveFormData. updateUsedTimeWO recomputes the compensation end, then resubmits the
 * rows and saves.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import androidx.core.view.isVisible

import com.sun.shared.BaseViewHolder
import com.sun.shared.constants.Constants
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.Shift
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.databinding.ItemCreateOtherRequestFooterBinding
import com.sun.wsm.ui.createRequest.adapter.FormPickTimeRequestAdapter
import com.sun.wsm.ui.createRequest.other.RequestContract
import com.sun.wsm.ui.detailRequest.adapter.FormItemTimePicker
import com.sun.wsm.util.extension.addDeltaTime
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.type.CompensationKindType
import com.sun.wsm.util.type.TrackingTimeType

import java.util.Date

abstract class FooterCreateOtherViewHolder(
    val viewBinding: ItemCreateOtherRequestFooterBinding,
    private val userSpecialModes: List<UserSpecialMode>? = null,
    val onFormTimeChange: (String) -> Unit,
) : BaseViewHolder<ItemViewHolder<FooterFormInfo>, ItemCreateOtherRequestFooterBinding>(viewBinding),
    RequestContract.Footer {

    var itemForm: RequestContract.Item? = null
    /**
     * Built lazily on first access in init. Its four callbacks are bound to this holder's open
     * methods, so subclass overrides receive every pick and shift change.
     */
    protected val formTimeAdapter by lazy {
        FormPickTimeRequestAdapter(
            this::onRequestFirstTimePicked,
            this::onRequestSecondTimePicked,
            this::onCompensatedTimePicked,
            this::onTimeShift
        )
    }
    /**
     * Assigned in init and replaced on each bind by initFormItems. getFormItems submits copies of
     * the from, to, check-in and checkout rows, but passes the compensation rows as they are.
     */
    lateinit var fromItem: FormItemTimePicker
    lateinit var toItem: FormItemTimePicker
    lateinit var checkInItem: FormItemTimePicker
    lateinit var checkoutItem: FormItemTimePicker
    lateinit var checkInMorningItem: FormItemTimePicker
    lateinit var checkInAfternoonItem: FormItemTimePicker
    lateinit var compensationFromItem: FormItemTimePicker
    lateinit var compensationToItem: FormItemTimePicker
    var formFromTime: Date? = null
    var formToTime: Date? = null
    var formCheckInTime: Date? = null
    var formCheckInMorningTime: Date? = null
    var formCheckInAfternoonTime: Date? = null
    var formCheckoutTime: Date? = null
    var compensationFrom: Date? = null
    var compensationTo: Date? = null
    /**
     * Negatives are clamped to 0 both on set and on get, so setting -15 stores 0.
     */
    var totalMinutes: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
        }
        get() = field.coerceAtLeast(0)
    var usedTimeWO: Int = 0
    var isQuickRequest: Boolean = false
    lateinit var shiftTimeIn: Pair<Int, Int>
    lateinit var shiftTimeLunch: Pair<Int, Int>
    lateinit var shiftTimeAfternoon: Pair<Int, Int>
    lateinit var shiftTimeOut: Pair<Int, Int>
    private var flexibleMinute = 0
    /**
     * Minutes still to compensate. usedTimeWO is not clamped, so the result can go negative. For
     * example, total 120 and used 30 give 90.
     */
    val compensationTime get() = totalMinutes - usedTimeWO

    init {
        fromItem = FormItemTimePicker(title = R.string.from)
        toItem = FormItemTimePicker(title = R.string.to)
        checkInItem = FormItemTimePicker(title = R.string.check_in_time)
        checkoutItem = FormItemTimePicker(title = R.string.check_out_time)
        checkInMorningItem = FormItemTimePicker(title = R.string.check_in_morning_time)
        checkInAfternoonItem = FormItemTimePicker(title = R.string.check_in_afternoon_time)
        compensationFromItem = FormItemTimePicker(
            title = R.string.compensation_from,
            iconTint = R.color.colorBlue
        )
        compensationToItem = FormItemTimePicker(
            title = R.string.compensation_to,
        )

        // These are defaults until bind supplies a Shift. flexibleMinute starts at 60 and is
        // overwritten only when the shift carries a value.
        with(Constants.Shift) {
            shiftTimeIn = TIME_IN.getHourMinute()
            shiftTimeLunch = TIME_LUNCH.getHourMinute()
            shiftTimeAfternoon = TIME_AFTERNOON.getHourMinute()
            shiftTimeOut = TIME_OUT.getHourMinute()
            flexibleMinute = 60
        }

        // With the item animator off, rows change without animation each time showFormItems
        // resubmits the list.
        viewBinding.recyclerTimes.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = formTimeAdapter
        }
    }

    /**
     * Order matters: shift hours load first, then the form resets, then reason visibility is set,
     * and only then are rows submitted from the bound setting.
     */
    override fun bind(item: ItemViewHolder<FooterFormInfo>) {
        super.bind(item)
        setShiftData(item.itemData.shift)
        initForm()
        bindTotalTimesAndReason(item.itemData.setting)
        showFormItems()

        if (userSpecialModes != null) {
            formTimeAdapter.userSpecialModes.addAll(userSpecialModes)
        }
    }

    open fun initForm() {
        initTimes()
        initFormItems()
    }

    /**
     * Reset the picked times and the minute counters
     */
    fun initTimes() {
        formFromTime = null
        formToTime = null
        formCheckInTime = null
        formCheckInMorningTime = null
        formCheckInAfternoonTime = null
        formCheckoutTime = null
        compensationFrom = null
        compensationTo = null
        totalMinutes = 0
        usedTimeWO = 0
    }

    /**
     * Reset value for form item
     */
    private fun initFormItems() {
        fromItem = FormItemTimePicker(title = R.string.from)
        toItem = FormItemTimePicker(title = R.string.to)
        checkInItem = FormItemTimePicker(title = R.string.check_in_time)
        checkInMorningItem = FormItemTimePicker(title = R.string.check_in_morning_time)
        checkInAfternoonItem = FormItemTimePicker(title = R.string.check_in_afternoon_time)
        checkoutItem = FormItemTimePicker(title = R.string.check_out_time)
        compensationFromItem = FormItemTimePicker(
            title = R.string.compensation_from,
            iconTint = R.color.colorBlue
        )
        compensationToItem = FormItemTimePicker(
            title = R.string.compensation_to,
        )
        viewBinding.editReason.setText("")
    }

    /**
     * Each boundary falls back to its Constants.Shift default on its own. The return value is null
     * when flexibleMinutes is null, and then flexibleMinute keeps its previous value.
     */
    private fun setShiftData(shift: Shift): Unit? {
        shiftTimeIn =
            shift.timeIn?.getHourMinute() ?: Constants.Shift.TIME_IN.getHourMinute()
        shiftTimeLunch =
            shift.timeLunch?.getHourMinute() ?: Constants.Shift.TIME_LUNCH.getHourMinute()
        shiftTimeAfternoon =
            shift.timeAfternoon?.getHourMinute() ?: Constants.Shift.TIME_AFTERNOON.getHourMinute()
        shiftTimeOut =
            shift.timeOut?.getHourMinute() ?: Constants.Shift.TIME_OUT.getHourMinute()
        return shift.flexibleMinutes?.let { flexibleMinute = it }
    }

    /**
     * The reason group is visible only when compensationKind equals IS_REQUIRE.value. A null
     * setting or null kind hides it. While visible, every text edit triggers saveFormData.
     */
    private fun bindTotalTimesAndReason(setting: LeaveRequestSetting?) {
        viewBinding.run {
            setting?.compensationKind?.let { kind ->
                if (kind == CompensationKindType.IS_REQUIRE.value) {
                    groupReason.isVisible = true
                    editReason.setOnAfterTextChange {
                        saveFormData()
                    }
                } else {
                    groupReason.isVisible = false
                }
            } ?: kotlin.run {
                groupReason.isVisible = false
            }
        }
    }

    /**
     * Each flag copies one form date into its picker row. toItem is replaced by a copy, while the
     * others are changed in place. The adapter sees the change only after showFormItems resubmits
     * the list.
     */
    fun updateTimeRequests(
        checkIn: Boolean = false,
        checkInMorning: Boolean = false,
        checkInAfternoon: Boolean = false,
        checkout: Boolean = false,
        from: Boolean = false,
        to: Boolean = false,
    ) {
        if (checkIn) {
            checkInItem.date = formCheckInTime
        }
        if (checkInMorning) {
            checkInMorningItem.date = formCheckInMorningTime
        }
        if (checkInAfternoon) {
            checkInAfternoonItem.date = formCheckInAfternoonTime
        }
        if (checkout) {
            checkoutItem.date = formCheckoutTime
        }
        if (from) {
            fromItem.date = formFromTime
        }
        if (to) {
            toItem = toItem.copy(date = formToTime)
        }
    }

    /**
     * Replaces both compensation rows with copies that carry the current compensationFrom and
     * compensationTo. A later submitted list therefore holds new row instances.
     */
    private fun updateCompensation() {
        compensationFromItem = compensationFromItem.copy(
            date = compensationFrom
        )
        compensationToItem = compensationToItem.copy(date = compensationTo)
    }

    /**
     * CHECKOUT and CHECK_IN each give one row of type 1, BOTH gives from (type 1) and to (type 2),
     * and any other value gives an empty list. The two compensation rows, both type 3, are
     * appended only when getByValue resolves the kind and its isRequire is true.
     */
    private fun getFormItems(setting: LeaveRequestSetting): List<ItemViewHolder<FormItemTimePicker>> {
        val items: MutableList<ItemViewHolder<FormItemTimePicker>> = when (setting.trackingTimeType) {
            TrackingTimeType.CHECKOUT.value -> {
                mutableListOf(ItemViewHolder(checkoutItem.copy(), 1))
            }
            TrackingTimeType.CHECK_IN.value -> {
                mutableListOf(ItemViewHolder(checkInItem.copy(), 1))
            }
            TrackingTimeType.BOTH.value -> {
                mutableListOf(
                    ItemViewHolder(fromItem.copy(), 1),
                    ItemViewHolder(toItem.copy(), 2),
                )
            }
            else -> {
                mutableListOf()
            }
        }
        setting.compensationKind?.let { kind ->
            CompensationKindType.getByValue(kind)?.let {
                if (it.isRequire) {
                    items.add(ItemViewHolder(compensationFromItem, 3))
                    items.add(ItemViewHolder(compensationToItem, 3))
                }
            }
        }
        return items
    }

    /**
     * Nothing is submitted when the bound item or its setting is null.
     */
    fun showFormItems() {
        getItem()?.itemData?.setting?.let {
            formTimeAdapter.submitList(getFormItems(it))
        }
    }

    /**
     * Reloads the shift boundaries and rebuilds the compensation rows. It does not resubmit the
     * list itself.
     */
    open fun onTimeShift(shift: Shift) {
        setShiftData(shift)
        updateCompensation()
    }

    /**
     * Empty default hooks that the adapter calls when a picker is chosen. Subclasses supply the
     * behaviour.
     */
    open fun onRequestFirstTimePicked(requestTime: Date) {
    }

    open fun onRequestSecondTimePicked(requestTime: Date) {
    }

    open fun onCompensatedTimePicked(pickedTime: Date) {
    }

    open fun saveFormData() {
    }

    /**
     * The end equals the start plus compensationTime. For example, a start of 13:00 with total 120
     * and used 30 gives 14:30. A null start leaves the end null. The rows are then rebuilt,
     * resubmitted and saved, in that order.
     */
    override fun updateUsedTimeWO(usedTimeWO: Int) {
        this.usedTimeWO = usedTimeWO
        compensationTo = compensationFrom?.addDeltaTime(minute = compensationTime)
        updateCompensation()
        showFormItems()
        saveFormData()
    }

    /**
     * Formats with a millisecond and zone-offset pattern. A null date yields an empty string.
     */
    fun Date?.toRequestString() = this?.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: ""

    /**
     * Keeps the date's day and sets the clock to the shift's check-in hour and minute.
     */
    fun Date.toShiftTimeIn() = this.setTimeOfDay(
        hour = shiftTimeIn.first,
        minute = shiftTimeIn.second
    )

    fun Date.toShiftTimeOut() = this.setTimeOfDay(
        hour = shiftTimeOut.first,
        minute = shiftTimeOut.second
    )

    /**
     * Shift end plus the flexible allowance. For example, an end of 17:30 with flexibleMinute 60
     * gives 18:30 on the same day.
     */
    fun Date.toShiftMaxTimeOut() = this.setTimeOfDay(
        hour = shiftTimeOut.first,
        minute = shiftTimeOut.second
    ).addDeltaTime(minute = flexibleMinute)
}
