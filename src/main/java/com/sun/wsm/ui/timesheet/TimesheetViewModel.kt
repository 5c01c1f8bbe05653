/*
 * Holds the state behind a timesheet calendar screen. It fetches a month's timesheet, a cut-off
 * day and a year's company holidays through the repositories, and maps a date's background type to
 * drawable and color resources for a detail panel. Holidays build up per year in one shared map. A
 * loading map tracks TIME_SHEET and LIST_REQUEST: callers mark each with setLoaded, check
 * areAllJobsLoaded, and call resetJobsLoadingState before the next round. A pair of counters
 * signals pending refreshes, with triggerNeedRefresh raising the second and balanceRefreshStatus
 * copying it into the first.
 */
package com.sun.wsm.ui.timesheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.R
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.LeaveRequestSettingValue
import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.TypeOfDateBackground
import kotlinx.coroutines.launch

class TimesheetViewModel constructor(
    private val timesheetRepository: TimesheetRepository,
    private val userRepository: UserRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * Set by getTimesheet on success; it is also passed as the first argument of the base
     * viewModelScope helper.
     */
    val timesheet = SingleLiveData<Timesheet>()
    val timesheetCutOffDay = SingleLiveData<CutOffDay>()
    val user = userRepository.getUserLocal()
    /**
     * Read only through its current value in getLeaveRequestOtherSetting, so lookups before it
     * holds a value return null.
     */
    val leaveRequestSettings = userRepository.getLeaveRequestSettingLocal()

    /**
     * Keyed by year, for example 2024 to that year's holidays; getHolidays adds or replaces one
     * year's entry and keeps the others.
     */
    private val _companyHolidays = MutableLiveData<HashMap<Int, List<Holiday>>>()
    val companyHolidays: LiveData<HashMap<Int, List<Holiday>>>
        get() = _companyHolidays

    private val _informationDateState = MutableLiveData<InformationDateState>()
    val informationDateState: LiveData<InformationDateState>
        get() = _informationDateState

    /**
     * Both elements start as false, so areAllJobsLoaded is false until setLoaded has been called
     * for each.
     */
    private val _promiseAllLoaded =
        MutableLiveData<HashMap<LoadingElements, Boolean>>(
            hashMapOf(
                LoadingElements.TIME_SHEET to false,
                LoadingElements.LIST_REQUEST to false
            )
        )

    val promiseAllLoaded: LiveData<HashMap<LoadingElements, Boolean>>
        get() = _promiseAllLoaded

    /**
     * The second value counts refresh triggers and the first records the count last acknowledged.
     * For example, (0, 0) becomes (0, 1) after triggerNeedRefresh, which signals a pending
     * refresh, and then (1, 1) after balanceRefreshStatus.
     */
    private val _needRefreshPair = MutableLiveData<Pair<Int, Int>>(Pair(0, 0))
    val needRefreshPair: LiveData<Pair<Int, Int>>
        get() = _needRefreshPair

    /**
     * getTimesheet resets this only when shouldClearSelectedDate is true, and only after the new
     * timesheet is published.
     */
    var selectedDate: String = ""

    fun getTimesheet(
        month: Int,
        year: Int,
        isShowLoading: Boolean,
        shouldClearSelectedDate: Boolean
    ) {
        viewModelScope(timesheet,
            isShowLoading = isShowLoading,
            onSuccess = {
                timesheet.value = it
                if (shouldClearSelectedDate) selectedDate = ""
            },
            onRequest = {
                timesheetRepository.getTimesheet(month, year)
            })
    }

    /**
     * Publishes the repository result for the given date string through timesheetCutOffDay on
     * success.
     */
    fun getCutOffDay(
        date: String
    ) {
        viewModelScope(timesheetCutOffDay,
            onSuccess = {
                timesheetCutOffDay.value = it
            },
            onRequest = {
                timesheetRepository.getCutOffDay(date)
            })
    }

    fun setInformationDateState(
        typeOfDateBackground: TypeOfDateBackground?,
        timesheetAttributes: TimesheetAttributes
    ) {
        // The result is published with postValue, so the value reaches observers asynchronously
        // rather than during this call.
        viewModelScope.launch {
            // A null type or any type not listed below keeps these white backgrounds and dark
            // text.
            var backgroundLeft = R.drawable.bg_white_corner_16_left
            var backgroundRight = R.drawable.bg_white_corner_16_right
            var textColor: Int = R.color.colorTextDark
            when (typeOfDateBackground) {
                TypeOfDateBackground.IS_OUT_OF_WORKING_PERIOD -> {
                    backgroundLeft = R.drawable.bg_grey_corner_16_left
                    backgroundRight = R.drawable.bg_grey_corner_16_right
                    textColor = TypeOfDateBackground.IS_OUT_OF_WORKING_PERIOD.textColor
                }
                TypeOfDateBackground.IS_COMPENSATION_DAY -> {
                    backgroundLeft = R.drawable.bg_white_stroke_ffa659_corner_16_left
                    backgroundRight = R.drawable.bg_white_stroke_ffa659_corner_16_right
                    textColor = TypeOfDateBackground.IS_COMPENSATION_DAY.textColor
                }
                TypeOfDateBackground.IS_HOLIDAY -> {
                    backgroundLeft = R.drawable.bg_white_stroke_yellow_corner_16_left
                    backgroundRight = R.drawable.bg_white_stroke_yellow_16_right
                    textColor = TypeOfDateBackground.IS_HOLIDAY.textColor
                }
                TypeOfDateBackground.IS_SUNDAY -> {
                    backgroundLeft = R.drawable.bg_white_stroke_979797_corner_16_left
                    backgroundRight = R.drawable.bg_white_stroke_979797_corner_16_right
                    textColor = TypeOfDateBackground.IS_SUNDAY.textColor
                }
                TypeOfDateBackground.IS_SATURDAY -> {
                    backgroundLeft = R.drawable.bg_white_stroke_fde7e7_corner_16_left
                    backgroundRight = R.drawable.bg_white_stroke_fde7e7_corner_16_right
                    textColor = TypeOfDateBackground.IS_SATURDAY.textColor
                }
                TypeOfDateBackground.IS_DAY_OFF -> {
                    backgroundLeft = R.drawable.bg_green_corner_16_left
                    backgroundRight = R.drawable.bg_green_corner_16_right
                    textColor = TypeOfDateBackground.IS_DAY_OFF.textColor
                }
                TypeOfDateBackground.IS_MISSING_WORKING_TIME -> {
                    backgroundLeft = R.drawable.bg_red_corner_16_left
                    backgroundRight = R.drawable.bg_red_corner_16_right
                    textColor = TypeOfDateBackground.IS_MISSING_WORKING_TIME.textColor
                }
                // Both combined compensation cases use IS_MISSING_WORKING_TIME's text color and
                // differ only in their bordered drawables.
                TypeOfDateBackground.IS_COMPENSATION_AND_MISSING_WORKING_TIME -> {
                    backgroundLeft = R.drawable.bg_red_stroke_ffa659_corner_16_left
                    backgroundRight = R.drawable.bg_red_stroke_ffa659_corner_16_right
                    textColor = TypeOfDateBackground.IS_MISSING_WORKING_TIME.textColor
                }
                TypeOfDateBackground.IS_COMPENSATION_AND_DAY_OFF -> {
                    backgroundLeft = R.drawable.bg_green_stroke_ffa659_corner_16_left
                    backgroundRight = R.drawable.bg_green_stroke_ffa659_corner_16_right
                    textColor = TypeOfDateBackground.IS_MISSING_WORKING_TIME.textColor
                }
                else -> {
                    // Other types keep the default white background and dark text
                }
            }
            _informationDateState.postValue(
                InformationDateState(
                    backgroundLeft,
                    backgroundRight,
                    textColor,
                    timesheetAttributes
                )
            )
        }
    }


    /**
     * Runs without the loading indicator and flattens the nested result into one list for the
     * year. Because the existing map is reused, loading 2023 and then 2024 leaves both keys
     * present. The map is changed in place before postValue.
     */
    fun getHolidays(year: Int) {
        launchTaskSync(
            onRequest = { appRepository.getHolidays(year) },
            onSuccess = {
                val holidays = if (_companyHolidays.value != null) _companyHolidays.value!!
                else HashMap()
                holidays[year] = it.flatten()
                _companyHolidays.postValue(holidays)
            },
            isShowLoading = false
        )
    }

    /**
     * Changes the existing map in place, then reassigns it so observers are notified. This uses
     * setValue, so it must run on the main thread. If the map is null, nothing is marked and null
     * is assigned again.
     */
    fun setLoaded(loadingElement: LoadingElements) {
        val temp = _promiseAllLoaded.value
        temp?.set(loadingElement, true)
        _promiseAllLoaded.value = temp
    }

    /**
     * Returns false when the map is null. Otherwise it returns true only if every element has been
     * marked loaded.
     */
    fun areAllJobsLoaded(): Boolean {
        _promiseAllLoaded.value?.let { it ->
            return it.values.all { item -> item }
        } ?: return false
    }

    fun resetJobsLoadingState() {
        // Replaces the map with a new one holding both elements set to false, which starts a new
        // loading round.
        _promiseAllLoaded.value = hashMapOf(
            LoadingElements.TIME_SHEET to false,
            LoadingElements.LIST_REQUEST to false
        )
    }

    /**
     * Only the second counter grows. A null pair stays null.
     */
    fun triggerNeedRefresh() {
        val temp = _needRefreshPair.value
        _needRefreshPair.value = temp?.copy(second = temp.second + 1)
    }

    /**
     * Sets first equal to second, which marks the pending refreshes as handled.
     */
    fun balanceRefreshStatus() {
        val temp = _needRefreshPair.value
        _needRefreshPair.value = temp?.copy(first = temp.second)
    }

    fun getEndDate(): Int? {
        return userRepository.getEndDate()
    }

    /**
     * Returns the first stored setting that the given value's invoke accepts. It returns null when
     * the settings have no value yet or none of them match.
     */
    fun getLeaveRequestOtherSetting(leaveRequestSettingValue: LeaveRequestSettingValue): LeaveRequestSetting? {
        return leaveRequestSettings.value?.firstOrNull {
            leaveRequestSettingValue.invoke(it)
        }
    }

    companion object {
        /**
         * These are the keys of the promiseAllLoaded map.
         */
        enum class LoadingElements {
            TIME_SHEET, LIST_REQUEST
        }
    }
}
