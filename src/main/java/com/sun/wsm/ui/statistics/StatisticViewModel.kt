/*
 * Holds the state of the yearly statistics screen: the selected year, the loaded detailed
 * statistic, the latest error and the year/month switch position. On creation it asks the
 * timesheet repository for the cut-off day of today's date, and that day's year becomes both
 * maxYear and the first selected year. The screen passes selectedYear to getDetailedStatistic,
 * which loads the statistic through the user repository and publishes it. getDeficiencyTime then
 * turns the loaded fine time into a formatted number and a plural hours label.
 */
package com.sun.wsm.ui.statistics

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.statistic.DetailedStatistic
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.extension.getPluralHours
import com.sun.wsm.util.extension.getStringDecimalFormatted
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.widget.switcher.SwitchText

import java.util.Calendar
import java.util.Date

class StatisticViewModel(
    private val userRepository: UserRepository,
    private val timesheetRepository: TimesheetRepository
) : BaseViewModel() {

    /**
     * Stays 0 until the cut-off day request succeeds.
     */
    var maxYear = 0

    private val _selectedYear = MutableLiveData<Int>()
    private val _detailedStatistic = MutableLiveData<DetailedStatistic>()
    val userLiveData = userRepository.getUserLocal()
    var user: User? = null
    /**
     * Read once when the view model is created, so it does not change if the year rolls over while
     * it lives.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Holds null after a successful load; setYear uses a non-null value to let the same year be
     * selected again.
     */
    val mException = SingleLiveData<Throwable?>()

    /**
     * LEFT picks yearly figures and anything else picks monthly, but only when the current year is
     * selected.
     */
    var switchYearMonthState: SwitchText.Position = SwitchText.Position.LEFT

    val detailedStatistic: LiveData<DetailedStatistic>
        get() = _detailedStatistic


    val selectedYear: LiveData<Int>
        get() = _selectedYear

    init {
        // The current cut-off day decides the latest selectable year
        launchTaskSync(
            onRequest = {
                timesheetRepository.getCutOffDay(Date().toString("yyyy/MM/dd") ?: "")
            },
            onSuccess = {
                maxYear = it.year
                _selectedYear.value = it.year
            },
            onError = {
                mException.value = it
            }
        )
    }

    fun isThisYear(): Boolean {
        return _selectedYear.value != null && _selectedYear.value == thisYear
    }


    fun getDetailedStatistic(year: Int?) {
        // A null year means nothing is selected yet, so no request is made.
        if (year == null) {
            return
        }
        viewModelScope<BaseResponse<DetailedStatistic>>(
            null,
            onSuccess = {
                _detailedStatistic.value = it.data
                mException.value = null
            },
            onError = {
                mException.value = it
            },
            onRequest = { userRepository.getDetailedStatistic(year) }
        )
    }

    fun setYear(i: Int) {
        // A year is posted when none is set, when it differs, or after an error, so 2023 can be
        // set again after a failed 2023 load to trigger a retry; otherwise nothing is posted.
        if (_selectedYear.value == null ||
            i != _selectedYear.value || mException.value != null
        ) {
            _selectedYear.value = i
            return
        }
    }

    fun getDeficiencyTime(context: Context): Pair<String?, String?> {
        // Past years always show the yearly total; both values are null until a statistic has
        // loaded.
        val deficiencyTime = if (isThisYear()) {
            if (switchYearMonthState == SwitchText.Position.LEFT) {
                Pair(
                    _detailedStatistic.value?.timeOfFine?.year?.getStringDecimalFormatted(
                        "#.###"
                    ),
                    _detailedStatistic.value?.timeOfFine?.year?.getPluralHours(context)
                )

            } else {
                Pair(
                    _detailedStatistic.value?.timeOfFine?.month?.getStringDecimalFormatted(
                        "#.###"
                    ),
                    _detailedStatistic.value?.timeOfFine?.month?.getPluralHours(context)
                )
            }
        } else {
            Pair(
                _detailedStatistic.value?.timeOfFine?.year?.getStringDecimalFormatted("#.###"),
                _detailedStatistic.value?.timeOfFine?.year?.getPluralHours(context)
            )
        }
        return deficiencyTime

    }
}
