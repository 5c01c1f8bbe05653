package com.sun.wsm.ui.holiday

import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.model.timesheet.Holiday

class HolidayViewModel(@JvmField val appRepository: AppRepository) : BaseViewModel() {
    @JvmField val filterHolidays = mutableSetOf<Holiday>()
    @JvmField val _compensationDays: MutableLiveData<Set<String>> = MutableLiveData()
    @JvmField val _holidayDays: MutableLiveData<Set<String>> = MutableLiveData()
    @JvmField val _holidayItems: MutableLiveData<List<Any>> = MutableLiveData()

}
