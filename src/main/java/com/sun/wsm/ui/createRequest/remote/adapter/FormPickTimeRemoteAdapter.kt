/*
 * Drives a RecyclerView list of remote-work time rows, each showing a date, a from time, a to time
 * and a reason. Each ViewHolder wires its own date and time picker dialogs and a reason field
 * once, and reports every change to the adapter's callbacks along with the row's current adapter
 * position. The adapter passes the same userSpecialModes list to every holder, so changes made to
 * that list later are seen by existing rows. When a user special mode matches the picked date, its
 * times replace the default shift times.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.shared.constants.Constants
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.databinding.ItemFormRemoteTimeBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemRemoteTimePicker
import com.sun.wsm.util.showDatePickerAlertDialog
import com.sun.wsm.util.showTimePickerAlertDialog
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.getSpecialTime
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.widget.datePicker.DatePickerAlertDialog
import com.sun.wsm.util.widget.datePicker.TimePickerAlertDialog

import java.util.Date

/**
 * All four callbacks default to no-ops, so a caller can supply only the ones it needs; removeItem
 * is internal rather than private.
 */
class FormPickTimeRemoteAdapter(
    private val onDatePicked: ((Date, Int) -> Unit) = { _, _ -> },
    private val onTimePicked: ((Date, Int, Boolean) -> Unit) = { _, _, _ -> },
    private val onReasonChanged: ((String, Int) -> Unit) = { _, _ -> },
    internal val removeItem: ((Int) -> Unit) = {},
) : BaseAdapter() {

    // Handed to each ViewHolder when it is created; nothing in this class assigns it, so the
    // holder keeps and updates its own copy.
    private var defaultTime: Date? = null
    // Set through setAction; while it is true, binding the last position plays the slide-in
    // animation.
    private var isInsertAction: Boolean = false
    // This same list instance goes to every ViewHolder, so rows created earlier also see entries
    // added or removed later.
    val userSpecialModes: MutableList<UserSpecialMode> = mutableListOf()

    fun setAction(isInsert: Boolean) {
        isInsertAction = isInsert
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflateViewBinding(FormPickTimeRemoteAdapterCustomViewHolderClosure, parent)
        return ViewHolder(
            viewBinding = itemView,
            defaultTime,
            onDatePicked,
            onTimePicked,
            onReasonChanged,
            userSpecialModes,
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in RecyclerViewItem, in ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The flag is not cleared here, so every rebind of the last row animates again until
        // setAction(false) is called.
        if (isInsertAction && position == itemCount - 1) {
            holder.itemView.setAnimationResource(R.anim.slide_in_left)
        }
        (holder as? ViewHolder)?.viewBinding?.apply {
            // With zero or one item the cancel icon is hidden; with two items it is visible on
            // both rows.
            val isEnable = currentList.size > 1
            cancelImageView.visibility = if (isEnable) View.VISIBLE else View.GONE
            // A new listener is built on every bind, holding the holder, the bound position and
            // this adapter.
            cancelImageView.setOnUnMultiClickListener(
                FormPickTimeRemoteAdapterOnBindViewHolderClosure1x1(
                    holder,
                    position,
                    this@FormPickTimeRemoteAdapter
                )
            )
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    class ViewHolder(
        val viewBinding: ItemFormRemoteTimeBinding,
        var defaultTime: Date?,
        private val onDatePicked: (Date, position: Int) -> Unit,
        private val onTimePicked: (Date, position: Int, isTimeTo: Boolean) -> Unit,
        private val onReasonChanged: (String, position: Int) -> Unit,
        private val userSpecialModes: List<UserSpecialMode>?
    ) : BaseViewHolder<ItemViewHolder<FormItemRemoteTimePicker>, ItemFormRemoteTimeBinding>(
        viewBinding
    ) {

        /**
         * The listeners are attached once at creation and read the holder's current item when
         * clicked, so they stay valid after the holder is rebound to another row.
         */
        init {
            viewBinding.selectDateTextView.setOnUnMultiClickListener {
                showDatePicker()
            }

            viewBinding.timeFromTextView.setOnUnMultiClickListener {
                showTimePicker(viewBinding.timeFromTextView)
            }

            viewBinding.timeToTextView.setOnUnMultiClickListener {
                showTimePicker(viewBinding.timeToTextView)
            }
        }

        override fun bind(item: ItemViewHolder<FormItemRemoteTimePicker>) {
            val itemData = item.itemData
            super.bind(item)

            bindDate(itemData)
            bindTime(itemData)
            bindReason(itemData)
        }

        fun bindDate(data: FormItemRemoteTimePicker) {
            // A row with no dateFrom shows the placeholder instead.
            viewBinding.selectDateTextView.text = data.dateFrom?.toStringDefaultDate(context) ?: "--/--/----"
        }

        fun bindTime(data: FormItemRemoteTimePicker) {
            viewBinding.run {
                // Both time fields use backgroundFrom, and both icons get the same iconTint
                // through MULTIPLY, so the from and to halves always look the same.
                timeFromTextView.setBackgroundResource(data.backgroundFrom)
                timeToTextView.setBackgroundResource(data.backgroundFrom)
                timeFromImageView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        data.iconTint
                    ), PorterDuff.Mode.MULTIPLY
                )
                timeToImageView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        data.iconTint
                    ), PorterDuff.Mode.MULTIPLY
                )

                // A missing dateFrom or dateTo shows the "--:--" placeholder.
                timeFromTextView.text = data.dateFrom?.toStringDefaultHours() ?: "--:--"
                timeToTextView.text = data.dateTo?.toStringDefaultHours() ?: "--:--"
            }
        }

        fun bindReason(data: FormItemRemoteTimePicker) {
            viewBinding.run {
                reasonEditText.setText(data.reasonContent)
                reasonEditText.setOnAfterTextChange {
                    // adapterPosition is read each time the text changes, so the callback gets the
                    // row's position at that moment, not at bind time.
                    onReasonChanged(it, adapterPosition)
                }
            }
        }

        private fun showDatePicker(): DatePickerAlertDialog =
            viewBinding.root.context.run {
                showDatePickerAlertDialog {
                    // The item's dateFrom, when present, becomes the dialog's preset. Otherwise
                    // the last defaultTime is kept, which may come from getSpecialMode. If both
                    // are null, default() is never called.
                    item?.itemData?.let { data ->
                        data.dateFrom?.let {
                            defaultTime = data.dateFrom
                        }
                    }
                    defaultTime?.let { default(it) }
                    title(getString(R.string.select_date))
                    leftButton(getString(R.string.cancel))
                    // The Apply action receives this holder and the dialog's context.
                    rightButton(
                        getString(R.string.apply),
                        FormPickTimeRemoteAdapterViewHolderShowDatePickerClosure1x1x3(this@ViewHolder, this@run)
                    )
                }
            }

        fun showTimePicker(view: TextView): TimePickerAlertDialog =
            viewBinding.root.context.run {
                // The closure receives the tapped TextView, so the same method serves both the
                // from field and the to field.
                showTimePickerAlertDialog(
                    FormPickTimeRemoteAdapterViewHolderShowTimePickerClosure1x1(view, this@ViewHolder, this)
                )
            }

        fun handleDateChange(selectedDate: Date, context: Context) {
            viewBinding.run {
                selectDateTextView.text = selectedDate.toStringDefaultDate(context)
                // The from field shows the time carried by selectedDate itself.
                timeFromTextView.text = selectedDate.toStringDefaultHours()
                // The to field changes only when getSpecialMode returns a value. If titleTo is
                // null, the type string is "null", which matches neither branch, so the field
                // keeps its old text.
                getSpecialMode(date = selectedDate, type = item?.itemData?.titleTo.toString())?.let { special ->
                    timeToTextView.text = special.toStringDefaultHours()
                }
            }
            // The callback runs even when the to field was left unchanged.
            onDatePicked(selectedDate, adapterPosition)
        }

        fun handleTimeChange(view: TextView, date: Date) {
            view.text = date.toStringDefaultHours()
            // The view id decides the isTimeTo flag. A view with any other id gets its text
            // updated but fires no callback.
            when (view.id) {
                R.id.timeFromTextView -> {
                    onTimePicked(date, adapterPosition, false)
                }

                R.id.timeToTextView -> {
                    onTimePicked(date, adapterPosition, true)
                }
            }
        }

        // The type is the string form of R.string.from or R.string.to; a user's special mode
        // overrides the default shift times.
        fun getSpecialMode(
            date: Date,
            type: String = R.string.from.toString()
        ): Date? {
            // Stays null when userSpecialModes is null or when type matches neither string, and
            // null is then returned.
            var result: Date? = null

            userSpecialModes?.let { specialModes ->
                val specialMode = date.getSpecialTime(specialModes)
                // A matching special mode wins: from uses checkInMorning and to uses
                // checkoutAfternoon. The early return keeps the shift constants from being
                // applied.
                if (specialMode != null) {
                    when (type) {
                        R.string.from.toString() -> {
                            val hourMinute = specialMode.checkInMorning.getHourMinute()
                            result = date.setTimeOfDay(hourMinute.first, hourMinute.second)
                            // Only a from result is stored as defaultTime, so a later date picker
                            // opened on a row without dateFrom starts from that time.
                            defaultTime = result
                        }

                        R.string.to.toString() -> {
                            val hourMinute = specialMode.checkoutAfternoon.getHourMinute()
                            result = date.setTimeOfDay(hourMinute.first, hourMinute.second)
                        }
                    }
                    return result
                }
                // With no matching special mode, the from and to times come from
                // Constants.Shift.TIME_IN and TIME_OUT.
                when (type) {
                    R.string.from.toString() -> {
                        // The pair's first and second values are passed to setTimeOfDay in that
                        // order.
                        val hourMinute = Constants.Shift.TIME_IN.getHourMinute()
                        result = date.setTimeOfDay(hourMinute.first, hourMinute.second)
                        defaultTime = result
                    }

                    R.string.to.toString() -> {
                        val hourMinute = Constants.Shift.TIME_OUT.getHourMinute()
                        result = date.setTimeOfDay(hourMinute.first, hourMinute.second)
                    }
                }
            }

            // Reached only when no special mode matched or userSpecialModes is null.
            return result
        }
    }
}
