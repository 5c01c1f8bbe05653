/*
 * Loads one year's holidays through the repository and, on success, rebuilds three LiveData views:
 * holiday dates, compensation dates and a date-sorted item list with month headers. filterHolidays
 * holds the merged holidays and is cleared and refilled on each success.
 */
package com.sun.wsm.ui.holiday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.ui.holiday.listHoliday.HolidayItem
import com.sun.wsm.util.extension.toDate
import java.util.TimeZone

class HolidayViewModel(@JvmField val appRepository: AppRepository) : BaseViewModel() {
    /**
     * As a set, it keeps one copy of holidays that compare equal.
     */
    @JvmField val filterHolidays = mutableSetOf<Holiday>()
    @JvmField val _compensationDays: MutableLiveData<Set<String>> = MutableLiveData()
    @JvmField val _holidayDays: MutableLiveData<Set<String>> = MutableLiveData()
    @JvmField val _holidayItems: MutableLiveData<List<HolidayItem>> = MutableLiveData()

    val compensationDays: LiveData<Set<String>> get() = _compensationDays
    val holidayDays: LiveData<Set<String>> get() = _holidayDays
    val holidayItems: LiveData<List<HolidayItem>> get() = _holidayItems

    // The holidays of a year come as one list per month; the same holiday may come once per workspace
    fun getHolidays(year: Int) {
        viewModelScope<List<List<Holiday>>>(null, onSuccess = { months ->
            filterHolidays.clear()
            months.forEach { filterHolidays.addAll(it) }
            _holidayDays.value = filterHolidays.map { it.date }.toSet()
            _compensationDays.value = filterHolidays.mapNotNull { it.dateCompensation }.toSet()
            val items = filterHolidays.sortedBy { it.date }.map {
                HolidayItem(it.date.toDate("yyyy-MM-dd", TimeZone.getDefault()), it.getName(), it.dateCompensation)
            }
            _holidayItems.value = items.mapIndexed { index, item ->
                item.copy(isHasHeader = index == 0 || items[index - 1].date?.month != item.date?.month)
            }
        }) {
            // This block's result, one list per month, is what onSuccess receives.
            appRepository.getHolidays(year)
        }
    }
}
