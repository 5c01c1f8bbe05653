/*
 * Shows a holiday calendar screen: a horizontal strip of the twelve months, a grid of dates for
 * the chosen month padded out to Sunday-to-Saturday weeks, and a list of holiday items scrolled to
 * that month. The view model delivers holiday dates, compensation dates and holiday items through
 * LiveData, and each delivery redraws the grid or the list. Picking a month calls
 * updateMonthsData, which marks the selection, stores the month and rebuilds both grid and list.
 * Picking a year in the dialog stores it and requests that year's holidays; the observers redraw
 * once they arrive.
 */
package com.sun.wsm.ui.holiday

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.databinding.FragmentHolidayBinding
import com.sun.wsm.ui.holiday.listHoliday.HolidayAdapter
import com.sun.wsm.ui.holiday.listHoliday.HolidayItem
import com.sun.wsm.ui.holiday.listMonth.MonthAdapter
import com.sun.wsm.ui.holiday.listMonth.MonthItem
import com.sun.wsm.util.extension.addDeltaDay
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.isInMonth
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.widget.calendarViewHoliday.CalendarDateAdapter
import com.sun.wsm.util.widget.calendarViewHoliday.CalendarDateItem
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class HolidayFragment: BaseFragment<FragmentHolidayBinding, HolidayViewModel>() {
    companion object {
        fun newInstance() = HolidayFragment()
    }

    /**
     * Fields
     */
    private var compensations = setOf<String>()
    /**
     * Both sets hold dates as "yyyy-MM-dd" strings, and grid dates are matched against them only
     * by string membership.
     */
    private var holidays = setOf<String>()
    /**
     * Filled once in initialize with five years centred on the starting year, so choosing another
     * year does not recentre the dialog's list.
     */
    private var years: List<Int> = emptyList()

    private var itemHolidays: List<HolidayItem> = emptyList()

    /**
     * Values
     */
    private var calendar = Calendar.getInstance()
    /**
     * Zero-based like Calendar.MONTH (0 is January), which matches MonthItem.value and the
     * position in the month strip.
     */
    private var month = calendar.get(Calendar.MONTH)
    private var year = calendar.get(Calendar.YEAR)

    /**
     * Dependencies
     */
    private val calendarDateAdapter by lazy { CalendarDateAdapter() }
    /**
     * The adapter receives updateMonthsData as its callback.
     */
    private val monthAdapter by lazy { MonthAdapter(::updateMonthsData) }
    private val holidayAdapter by lazy { HolidayAdapter() }

    /**
     * implement functions of [BaseFragment]
     */
    override val viewModel: HolidayViewModel by viewModel()
    override fun registerLiveData() {
        super.registerLiveData()
        with(viewModel) {
            // Both date-set observers redraw with the stored month and year, so whichever set
            // arrives second completes the markings.
            compensationDays.observe(viewLifecycleOwner) {
                this@HolidayFragment.compensations = it
                setUpCalendarData(this@HolidayFragment.month, this@HolidayFragment.year)
            }
            holidayDays.observe(viewLifecycleOwner) {
                this@HolidayFragment.holidays = it
                setUpCalendarData(this@HolidayFragment.month, this@HolidayFragment.year)
            }
            holidayItems.observe(viewLifecycleOwner) {
                this@HolidayFragment.itemHolidays = it
                updateListHolidays()
            }
        }
    }

    /**
     * implement functions of [BaseFragment]
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentHolidayBinding {
        return FragmentHolidayBinding.inflate(inflater)
    }

    /**
     * implement functions of [BaseFragment]
     */
    override fun initialize() {
        initViews()
        // The grid is first drawn by updateMonthsData with empty sets, then redrawn by the
        // observers when the request answers.
        viewModel.getHolidays(year)
        years = createYearsData(year)
        updateMonthsData()
    }

    private fun initViews() {
        viewBinding.backImageButton.setOnClickListener {
            goBackFragment()
        }

        viewBinding.titleYearTextView.setOnClickListener {
            showDialogSelectYear()
        }

        viewBinding.calendarRecyclerView.apply {
            setHasFixedSize(false)
            itemAnimator = null
            adapter = calendarDateAdapter
        }
        viewBinding.monthRecyclerView.apply {
            setHasFixedSize(true)
            adapter = monthAdapter
            // Each month cell takes about a quarter of the screen width
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    // Every layout-params check forces the child width to 27% of the screen, e.g.
                    // 1080 px gives 291 px; returning true keeps those params.
                    lp?.width = (context.resources.displayMetrics.widthPixels * 0.27).toInt()
                    return true
                }
            }
        }
        viewBinding.holidayRecyclerView.apply {
            setHasFixedSize(false)
            adapter = holidayAdapter
        }
    }

    /**
     * Private functions
     */
    private fun setUpCalendarData(month: Int, year: Int) {
        // Day 1 is set first so a current day such as the 31st cannot push a shorter month into
        // the next one; the title reads month name and year from this calendar.
        calendar.apply {
            set(Calendar.DATE, 1)
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
        }
        val actualData = getAllDayInMonth(month, year)
        val dateItems = actualData.map { date ->
            if (!date.isInMonth(month)) {
                val isHoliday = date.toString("yyyy-MM-dd") in holidays
                val isCompensation = date.toString("yyyy-MM-dd") in compensations
                CalendarDateItem(date, isHoliday, isCompensation, true)
            } else {
                val isHoliday = date.toString("yyyy-MM-dd") in holidays
                val isCompensation = date.toString("yyyy-MM-dd") in compensations
                CalendarDateItem(date, isHoliday, isCompensation)
            }
        }
        viewBinding.titleMonthTextView.text = calendar.time.toString("MMMM")?.capitalize()
        viewBinding.titleYearTextView.text = calendar.get(Calendar.YEAR).toString()
        calendarDateAdapter.submitList(dateItems.toList())
    }

    /**
     * Defaults to the stored month, so the call in initialize selects the current month.
     */
    private fun updateMonthsData(month: Int = this.month) {
        val months = createMonthsData().map { item: MonthItem ->
            if (item.value == month) item.copy(isSelected = true) else item
        }
        monthAdapter.submitList(months) {
            // Scrolling to the month value works because the strip holds exactly twelve items in
            // month order.
            viewBinding.monthRecyclerView.scrollToPosition(month)
        }
        this.month = month
        setUpCalendarData(this.month, this.year)
        updateListHolidays()
    }

    private fun updateListHolidays() {
        // Uses the zero-based month of java.util.Date; indexOfFirst yields -1 when no item has a
        // date in the month.
        val position = itemHolidays.indexOfFirst {
            it.date?.month == month
        }
        holidayAdapter.submitList(itemHolidays){
            viewBinding.holidayRecyclerView.scrollToPosition(position)
        }
    }

    private fun getAllDayInMonth(month: Int, year: Int): List<Date> {
        val dates = mutableListOf<Date>()
        // Walks from the Sunday on or before the 1st to the Saturday on or after the last day, one
        // addDeltaDay step at a time; a month starting on a Wednesday gets three leading days from
        // the previous month.
        var startCalendar = getStartDayCalendar(month, year)
        val endCalendar = getEndDayCalendar(month, year)
        while (!startCalendar.after(endCalendar)) {
            dates.add(startCalendar)
            startCalendar = startCalendar.addDeltaDay(1)
        }
        return dates
    }

    private fun getStartDayCalendar(monthOrigin: Int, yearOrigin: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, monthOrigin)
            set(Calendar.YEAR, yearOrigin)
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val date = calendar.time

        // Setting DAY_OF_WEEK stays within the current week, which can land after the 1st
        // depending on the locale's first weekday; stepping back seven days then gives the Sunday
        // on or before it.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        if (calendar.time.after(date)) {
            calendar.add(Calendar.DATE, -7)
        }
        return calendar.time
    }

    private fun getEndDayCalendar(monthOrigin: Int, yearOrigin: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, monthOrigin + 1)
            set(Calendar.YEAR, yearOrigin)
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val date = calendar.time

        // The Saturday of the same week may fall before the last day, so seven days are added to
        // reach the Saturday on or after it.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        if (calendar.time.before(date)) {
            calendar.add(Calendar.DATE, 7)
        }
        return calendar.time
    }

    private fun createMonthsData(): List<MonthItem> {
        val values = listOf(
            R.string.january,
            R.string.february,
            R.string.march,
            R.string.april,
            R.string.may_month,
            R.string.june,
            R.string.july,
            R.string.august,
            R.string.september,
            R.string.october,
            R.string.november,
            R.string.december
        )
        // The list index equals the zero-based month value, so values[it] is that month's name.
        return (0..11).map { MonthItem(values[it], it) }
    }

    private fun createYearsData(selectedYear: Int): List<Int> {
        // For 2024 this gives 2022 through 2026.
        return (selectedYear - 2..selectedYear + 2).toList()
    }

    private fun showDialogSelectYear() {
        val dialogItems = years.map {
            val isSelected = it == year
            AlertDialogItem(it.toString(), isSelected)
        }
        requireContext().showItemsAlertDialog(dialogItems) {
            title(getString(R.string.choose))
            leftButton(getString(R.string.cancel))
            rightButton(getString(R.string.apply)) {
                // Only the year changes; the month stays, and the grid redraws when the new
                // holiday sets arrive through the observers.
                year = it.title.toInt()
                viewModel.getHolidays(year)
            }
        }
    }
}
