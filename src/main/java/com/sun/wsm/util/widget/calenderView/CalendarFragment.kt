/*
 * Shows a month of timesheet entries as a grid of day cells in a RecyclerView, with blank cells in
 * front so the first day falls under its weekday column. Callers fill timesheetAttributes and may
 * set selectedDate, then call updateTimesheet, which rebuilds the cell list and reports the chosen
 * day through onItemSelected. Taps come back from DateAdapter into selectItem, which marks only
 * the matching date and forwards the same callback. The loading, empty and data states switch the
 * visibility of the list, the progress bar and the no-data layout.
 */
package com.sun.wsm.util.widget.calenderView

import android.view.LayoutInflater
import com.sun.shared.constants.Constants
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.databinding.FragmentCalendarBinding
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.toDate
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.getViewModel as getKoinViewModel

class CalendarFragment :
    BaseFragment<FragmentCalendarBinding, TimesheetViewModel>() {
    override val viewModel: TimesheetViewModel by lazy {
        getKoinViewModel<TimesheetViewModel>()
    }

    val dateAdapter: DateAdapter by lazy {
        DateAdapter(::selectItem)
    }

    private var dateItems = listOf<DateItem>()

    var timesheetAttributes = mutableListOf<TimesheetAttributes>()

    var onItemSelected: (TimesheetAttributes, Boolean, Boolean) -> Unit = { _, _, _ -> }

    var setMinHeightFinished: () -> Unit = {}

    var selectedDate = ""

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCalendarBinding {
        return FragmentCalendarBinding.inflate(inflater)
    }

    override fun initialize() {
        setupAdapter()
        showLoadingTimesheet()
    }

    fun setupAdapter() {
        viewBinding.run {
            timesheetRecyclerView.apply {
                post {
                    // Runs after layout because the width is only known then; the grid gets room
                    // for five rows of cells one seventh wide, less a margin. With a width of 700
                    // px, dp_8 at 16 px and dp_16 at 32 px, this gives (100 − 16) × 5 + 32 = 452
                    // px.
                    val height =
                        (timesheetRecyclerView.width / 7 - resources.getDimensionPixelSize(R.dimen.dp_8)) * 5 + resources.getDimensionPixelSize(
                            R.dimen.dp_16
                        )
                    setMinHeightFinished()
                    timesheetRecyclerView.minimumHeight = height
                }
                // With no animator, selection changes swap cells in place without a change
                // animation.
                itemAnimator = null
                setHasFixedSize(false)
                adapter = dateAdapter
            }
        }
    }

    fun selectItem(dataAttributes: TimesheetAttributes, isSelect: Boolean, isShowDialog: Boolean) {
        // Padding cells have no attributes, so they compare against null. Only cells whose flag
        // changes are copied, so DiffUtil sees the other cells as identical and leaves them alone.
        val newItems = dateItems.map {
            val isSelected = it.timesheetAttributes?.date == dataAttributes.date
            if (it.isSelected != isSelected) it.copy(
                isSelected = isSelected
            ) else it
        }
        dateAdapter.submitList(newItems)
        onItemSelected(dataAttributes, isSelect, isShowDialog)
    }

    fun updateTimesheet(timesheet: Timesheet, onFinish: (() -> Unit)? = null) {
        val calendar = Constants.TIME_ZONE_UTC.getCalendar()
        timesheet.datesOfMonth?.first()?.toDate("yyyy-MM-dd")?.let {
            calendar.time = it
        }

        // If the month's first date is a Wednesday, DAY_OF_WEEK is 4, so 3 blank cells go before
        // it. If datesOfMonth is null, the current UTC date sets the offset.
        val offset =
            calendar.get(Calendar.DAY_OF_WEEK) - 1 // in DayOfWeek: sunday = 1 , saturday = 7

        val dateItems = mutableListOf<DateItem>()

        // Submitting an empty snapshot clears the grid before the new month is built.
        dateAdapter.submitList(dateItems.toList())

        repeat((0 until offset).count()) {
            dateItems.add(DateItem())
        }

        timesheetAttributes.forEach {
            val dateItem = DateItem(it)
            when {
                // When a date was already chosen, that cell is marked and reported without a
                // dialog.
                selectedDate.isNotBlank() -> if (dateItem.timesheetAttributes?.date == selectedDate) {
                    dateItems.add(dateItem.copy(isSelected = true))
                    onItemSelected(it, false, false)
                } else dateItems.add(dateItem)

                else -> dateItems.add(dateItem)
            }

            // With nothing chosen, the entry flagged as the current day is reported but not marked
            // as selected.
            if (selectedDate.isBlank()) if (dateItem.timesheetAttributes?.typesOfDate?.get("is current day") == true) {
                onItemSelected(it, false, false)
            }
        }

        // Kept so that selectItem later maps over this same list.
        this@CalendarFragment.dateItems = dateItems

        // onFinish runs once the adapter has applied the new list.
        dateAdapter.submitList(this@CalendarFragment.dateItems) {
            onFinish?.invoke()
        }
    }

    fun showLoadingTimesheet() {
        viewBinding.timesheetRecyclerView.invisible()
        viewBinding.timesheetProgressBar.visible()
    }

    fun hideLoadingTimesheet() {
        viewBinding.timesheetRecyclerView.visible()
        viewBinding.timesheetProgressBar.gone()
    }

    /**
     * hideEmptyDataTimesheet only hides the no-data layout, so the list must be shown again
     * through hideLoadingTimesheet.
     */
    fun showEmptyDataTimesheet() {
        viewBinding.timesheetRecyclerView.invisible()
        viewBinding.timesheetProgressBar.gone()
        viewBinding.layoutNoData.root.visible()
    }

    fun hideEmptyDataTimesheet() {
        viewBinding.layoutNoData.root.gone()
    }

    companion object {
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }
}
