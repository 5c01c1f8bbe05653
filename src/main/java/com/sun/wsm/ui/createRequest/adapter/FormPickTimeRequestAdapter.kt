/*
 * Shows date and time rows of a request form in a RecyclerView and lets the user change them
 * through date and time picker dialogs. The adapter builds each ViewHolder from its constructor
 * callbacks plus the current defaultTime, userSpecialModes list and leaveRequestSettingType. The
 * holder shows one item's single Date in both a date field and a time field, greyed out when the
 * item is not editable. Taps open the pickers only for bound, editable items, and each picker's
 * Apply button is wired to a handler object that receives the holder and context. getSpecialMode
 * derives a default time for a day from the user's special modes or the standard shift constants,
 * stores it in defaultTime and passes the matching Shift to updateTimeShift.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.constants.Constants
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.Shift
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.databinding.ItemFormTimeBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemTimePicker
import com.sun.wsm.util.showDatePickerAlertDialog
import com.sun.wsm.util.showTimePickerAlertDialog
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.getSpecialTime
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.type.LeaveRequestSettingType
import java.util.Date

class FormPickTimeRequestAdapter(
    private val onRequestFirstTimePicked: (time: Date) -> Unit = {},
    private val onRequestSecondTimePicked: (time: Date) -> Unit = {},
    private val onCompensatedTimePicked: (time: Date) -> Unit = {},
    private val updateTimeShift: (shift: Shift) -> Unit = {},
    private val clearTime: () -> Unit = FormPickTimeRequestAdapterClosure5,
) : BaseAdapter(DIFF_CALLBACK) {
    companion object {
        /**
         * Items count as the same row when their title resources match, so two rows sharing a
         * title would be treated as one row by the diff.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FormItemTimePicker>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<FormItemTimePicker>,
                newItem: ItemViewHolder<FormItemTimePicker>,
            ) = oldItem.itemData.title == newItem.itemData.title
        }
    }

    // Read only when a ViewHolder is created, so assigning a new value later does not reach
    // holders that already exist.
    var defaultTime: Date? = null

    // Every holder gets this same list instance, so entries added or removed later are also seen
    // by existing holders in getSpecialMode.
    val userSpecialModes: MutableList<UserSpecialMode> = mutableListOf()

    // Like defaultTime, this is copied into each holder when it is created, so changing it affects
    // only holders created afterwards.
    var leaveRequestSettingType: LeaveRequestSettingType = LeaveRequestSettingType.IN_LATE_MORNING

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            viewBinding = inflateViewBinding(FormPickTimeRequestAdapterCustomViewHolderClosure, parent),
            defaultTime = defaultTime,
            onRequestFirstTimePicked = onRequestFirstTimePicked,
            onRequestSecondTimePicked = onRequestSecondTimePicked,
            onCompensatedTimePicked = onCompensatedTimePicked,
            updateTimeShift = updateTimeShift,
            clearTime = clearTime,
            userSpecialModes = userSpecialModes,
            type = leaveRequestSettingType
        )

    class ViewHolder(
        val viewBinding: ItemFormTimeBinding,
        var defaultTime: Date?,
        val onRequestFirstTimePicked: (time: Date) -> Unit,
        val onRequestSecondTimePicked: (time: Date) -> Unit,
        val onCompensatedTimePicked: (time: Date) -> Unit,
        val updateTimeShift: (shift: Shift) -> Unit,
        val clearTime: () -> Unit,
        val userSpecialModes: List<UserSpecialMode>?,
        var type: LeaveRequestSettingType,
    ) : BaseViewHolder<ItemViewHolder<FormItemTimePicker>, ItemFormTimeBinding>(viewBinding) {
        init {
            // item is null until bind runs, so taps before binding, or taps on non-editable rows,
            // do nothing.
            viewBinding.textDate.setOnUnMultiClickListener {
                if (item?.itemData?.isEditable == true) showDatePicker()
            }
            viewBinding.textTime.setOnUnMultiClickListener {
                if (item?.itemData?.isEditable == true) showTimePicker()
            }
        }

        override fun bind(item: ItemViewHolder<FormItemTimePicker>) = with(viewBinding) {
            super.bind(item)
            // Editable rows use the item's own icon tint on a white background. For example,
            // isEditable false gives colorGrey400 with the grey100 background.
            val (iconTint, backgroundRes) = if (item.itemData.isEditable) {
                item.itemData.iconTint to R.drawable.bg_white_border_gray400_radius_4
            } else {
                R.color.colorGrey400 to R.drawable.bg_grey100_border_gray400_radius_4
            }
            bindDate(item.itemData.date, backgroundRes, iconTint)
            // The time comes from the same Date as the date field, and isNullHour lets a row show
            // a date while leaving its time blank.
            bindTime(item.itemData.date, item.itemData.isNullHour, backgroundRes, iconTint)
            textTitle.text = context.getText(item.itemData.title)
        }

        private fun bindDate(date: Date?, backgroundRes: Int, tintColorRes: Int) =
            with(viewBinding) {
                textDate.setBackgroundResource(backgroundRes)
                imageDate.setColorFilter(
                    ContextCompat.getColor(context, tintColorRes), PorterDuff.Mode.MULTIPLY
                )
                // A null date shows the placeholder instead of a formatted date.
                textDate.text =
                    date?.toStringDefaultDate(context) ?: "--/--/----"
            }

        fun bindTime(date: Date?, isNullHour: Boolean, backgroundRes: Int, tintColorRes: Int) =
            with(viewBinding) {
                textTime.setBackgroundResource(backgroundRes)
                imageTime.setColorFilter(
                    ContextCompat.getColor(context, tintColorRes), PorterDuff.Mode.MULTIPLY
                )
                // isNullHour takes priority over a present date, so a row with a date and
                // isNullHour true still shows the placeholder.
                if (isNullHour) textTime.text = "--:--"
                else textTime.text = date?.toStringDefaultHours() ?: "--:--"
            }

        fun showDatePicker() = with(viewBinding) {
            val context = root.context
            context.showDatePickerAlertDialog {
                // The bound item's date, when present, overwrites defaultTime. Otherwise the
                // picker opens on whatever defaultTime already holds (from the adapter or an
                // earlier getSpecialMode call), or with no preset if that value is null.
                item?.itemData?.date?.let { defaultTime = it }
                defaultTime?.let { default(it) }
                title(context.getString(R.string.select_date))
                leftButton(context.getString(R.string.cancel))
                // Apply is handled by an object built with this holder and the context, while
                // Cancel gets no handler here.
                rightButton(
                    context.getString(R.string.apply),
                    FormPickTimeRequestAdapterViewHolderShowDatePickerClosure1x1x3(this@ViewHolder, context)
                )
            }
        }

        fun showTimePicker() = with(viewBinding) {
            val context = root.context
            context.showTimePickerAlertDialog {
                item?.itemData?.date?.let { defaultTime = it }
                // Only a row whose hour is set presets the picker. When isNullHour is true, or no
                // item is bound, clearTime runs while the dialog is being built, before the user
                // picks anything.
                if (item?.itemData?.isNullHour == false) {
                    defaultTime?.let { default(it) }
                } else {
                    clearTime()
                }
                title(context.getString(R.string.select_time))
                leftButton(context.getString(R.string.cancel))
                rightButton(
                    context.getString(R.string.apply),
                    FormPickTimeRequestAdapterViewHolderShowTimePickerClosure1x1x3(this@ViewHolder, context)
                )
            }
        }

        // Uses the user's special-mode time for the day if one applies, otherwise the standard shift time.
        fun getSpecialMode(
            date: Date?,
            newDate: Date?,
            type: LeaveRequestSettingType
        ): Date? {
            // A local copy lets the nullable property be smart-cast. Holders created by this
            // adapter always receive a non-null list.
            val userSpecialModes = userSpecialModes
            if (userSpecialModes != null) {
                // A null date skips the special-mode lookup and goes straight to the standard
                // shift times below.
                var day = date?.getSpecialTime(userSpecialModes)
                if (day != null) {
                    var time: Date? = null
                    // Any type not listed leaves time null, so the code falls through to the
                    // standard path, which also finds no time for that type and returns null.
                    when (type) {
                        LeaveRequestSettingType.IN_LATE_MORNING, LeaveRequestSettingType.LEAVE_OUT, LeaveRequestSettingType.LEAVE_OUT_WO -> {
                            time = day.checkInMorning
                        }
                        LeaveRequestSettingType.IN_LATE_AFTERNOON -> {
                            time = day.checkInAfternoon
                        }
                        LeaveRequestSettingType.LEAVE_EARLY_M -> {
                            time = day.checkoutMorning
                        }
                        LeaveRequestSettingType.LEAVE_EARLY_A -> {
                            time = day.checkoutAfternoon
                        }
                        else -> {}
                    }
                    // If the mode has no time for this type, or its hour and minute cannot be
                    // read, the standard shift path below runs instead of returning here.
                    if (time != null) {
                        var hourMinute = time.getHourMinute()
                        if (hourMinute != null) {
                            // The special time is applied to date, not newDate. For example, a
                            // pair (17, 30) sets date's time of day to 17 and 30, and defaultTime
                            // keeps this result for the next time a picker opens.
                            defaultTime = date?.setTimeOfDay(hourMinute.first, hourMinute.second)
                            var time2 = defaultTime
                            // The Shift built from the matched special day is passed out before
                            // the time is returned.
                            updateTimeShift(Shift(day))
                            return time2
                        }
                    }
                }

                // The same type mapping is used here, but with the standard shift constants in
                // place of the special day's times.
                var time: Date? = null
                when (type) {
                    LeaveRequestSettingType.IN_LATE_MORNING, LeaveRequestSettingType.LEAVE_OUT, LeaveRequestSettingType.LEAVE_OUT_WO -> {
                        time = Constants.Shift.TIME_IN
                    }
                    LeaveRequestSettingType.IN_LATE_AFTERNOON -> {
                        time = Constants.Shift.TIME_AFTERNOON
                    }
                    LeaveRequestSettingType.LEAVE_EARLY_M -> {
                        time = Constants.Shift.TIME_LUNCH
                    }
                    LeaveRequestSettingType.LEAVE_EARLY_A -> {
                        time = Constants.Shift.TIME_OUT
                    }
                    else -> {}
                }
                if (time != null) {
                    var hourMinute = time.getHourMinute()
                    if (hourMinute != null) {
                        // Here the time is applied to newDate. A null newDate sets defaultTime to
                        // null, yet updateTimeShift is still called and null is returned.
                        defaultTime = newDate?.setTimeOfDay(hourMinute.first, hourMinute.second)
                        var time2 = defaultTime
                        // A default Shift() is passed out in place of a special-mode day.
                        updateTimeShift(Shift())
                        return time2
                    }
                }
            }
            // Reached when the list is null, or when neither path could derive a time for the
            // type. In that case defaultTime is left as it was.
            return null
        }
    }
}
