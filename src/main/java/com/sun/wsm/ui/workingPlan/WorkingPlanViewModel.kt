package com.sun.wsm.ui.workingPlan

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.workingPlan.Plan
import com.sun.wsm.data.model.workingPlan.WorkingPlan
import com.sun.wsm.data.model.workingPlan.WorkingPlanRequest
import com.sun.wsm.ui.workingPlan.adapter.DayItem
import com.sun.wsm.ui.workingPlan.adapter.DayType
import com.sun.wsm.ui.workingPlan.adapter.WeekItem
import com.sun.wsm.util.liveData.SingleLiveData
import java.util.Calendar

class WorkingPlanViewModel(
    private val requestRepository: RequestRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val workingPlan = SingleLiveData<WorkingPlan>()
    val calendarItems = SingleLiveData<List<RecyclerViewItem>>()
    val registerState = SingleLiveData<Plan>()

    // Set while the dates exceeded of another group are loaded: the days chosen on screen are kept
    private var isKeepSelectedDates = false

    fun getCutoffDate(): Int = userRepository.getEndDate() ?: 0

    fun getWorkingPlan(month: Int, year: Int, isShowIndicator: Boolean) {
        launchTaskSync(
            onRequest = { requestRepository.getWorkingPlan(month, year) },
            onSuccess = { workingPlan.value = it },
            isShowLoading = isShowIndicator
        )
    }

    fun getDatesExceed(month: Int, year: Int, groupId: Int) {
        launchTaskSync(
            onRequest = { requestRepository.getDatesExceeded(month, year, groupId) },
            onSuccess = { dateExceeded ->
                workingPlan.value?.let { plan ->
                    isKeepSelectedDates = true
                    workingPlan.value = plan.copy(dateExceeded = dateExceeded.dateExceeded)
                }
            }
        )
    }

    fun submitRequest(request: WorkingPlanRequest) {
        launchTaskSync(
            onRequest = { requestRepository.registerWorkingPlan(request) },
            onSuccess = { registerState.value = it }
        )
    }

    fun updateCalendar(list: List<RecyclerViewItem>) {
        calendarItems.value = list
    }

    // Header row of week days, blank cells up to the first day, then one cell per day of the month
    fun convertDate(workingPlan: WorkingPlan) {
        val selectedDates = if (isKeepSelectedDates) {
            calendarItems.value.orEmpty().filter { it is DayItem && it.dayType.contains(DayType.SELECTED_DAY) }
                .mapNotNull { (it as DayItem).date }
        } else workingPlan.workingPlan?.registrationDates.orEmpty()
        isKeepSelectedDates = false
        val workForm = workingPlan.workingPlan?.workForm
        val fixedDates = workForm?.formOffice.orEmpty() + workForm?.formAbsent.orEmpty()
        val fixedRemoteDates = workForm?.formRemote.orEmpty()
        val holidays = workingPlan.holidays?.keys.orEmpty()
        val exceededDates = workingPlan.dateExceeded.orEmpty()
        val dates = workingPlan.dateOfMonth.orEmpty()

        val items = mutableListOf<RecyclerViewItem>()
        WEEK_DAYS.forEach { items.add(WeekItem(it)) }
        val calendar = Calendar.getInstance()
        dates.firstOrNull()?.let {
            calendar.time = it
            repeat(calendar.get(Calendar.DAY_OF_WEEK) - 1) { items.add(DayItem()) }
        }
        dates.forEach { date ->
            calendar.time = date
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val dayTypes = mutableListOf(
                when {
                    date in holidays -> DayType.HOLIDAY
                    dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY -> DayType.WEEKEND
                    date in fixedDates || date in fixedRemoteDates -> DayType.FIXED_DAY
                    else -> DayType.WORKING_DAY
                }
            )
            val canChangeType = dayTypes.first() == DayType.WORKING_DAY
            if (date in exceededDates) dayTypes.add(DayType.EXCEEDED_DAY)
            if ((canChangeType && date in selectedDates) || date in fixedRemoteDates) dayTypes.add(DayType.SELECTED_DAY)
            items.add(DayItem(date, dayTypes, canChangeType))
        }
        calendarItems.value = items
    }

    companion object {
        private val WEEK_DAYS = listOf(
            R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday
        )
    }
}
