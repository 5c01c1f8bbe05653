/*
 * Holds the state of the timesheet request list in LiveData: the chosen date, one month of per-day
 * request groups, the view-holder items for one day, and leave request settings.
 * getListRequestByMonth loads a month and flags the days that hold any request. A single day's
 * group is then passed to setDataListRequestInADay, which flattens it into typed items for a list
 * adapter. Each setter ignores null input, so the previous value stays published.
 */
package com.sun.wsm.ui.timesheet.listRequests

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.timesheet.ListRequestsInADay

class ListRequestsViewModel(val requestRepository: RequestRepository) : BaseViewModel() {

    private val _chosenDate = MutableLiveData<String>()
    private val _listRequestsInADayViewHolder = MutableLiveData<List<ItemViewHolder<Parcelable>>>()
    private val _listRequestsInAMonth = MutableLiveData<Map<String, ListRequestsInADay>>()
    private val _leaveRequestSettings = MutableLiveData<List<LeaveRequestSetting>>()

    fun getListRequestByMonth(monthCode: String?) {
        // A null month code does nothing, so no request is made and listRequestsInAMonth keeps its
        // last value.
        monthCode ?: return

        // The trailing lambda fetches the month, and onSuccess publishes the resulting map with
        // the same day keys.
        viewModelScope(null, onSuccess = {
            _listRequestsInAMonth.value =
                it.mapValues { (_, listRequestsInADay) ->
                    if (!listRequestsInADay.requestOTs.isNullOrEmpty() ||
                        !listRequestsInADay.requestLeaves.isNullOrEmpty() ||
                        !listRequestsInADay.requestOffs.isNullOrEmpty() ||
                        !listRequestsInADay.requestRemotes.isNullOrEmpty() ||
                        !listRequestsInADay.requestSeniorityOffs.isNullOrEmpty()
                    ) {
                        // The flag is set on the repository's own day objects and is never cleared
                        // here. A day with one OT and nothing else gets flagged; a day whose five
                        // lists are all null or empty is left as it was.
                        listRequestsInADay.thisDayHasAtLeastOneRequest = true
                    }
                    listRequestsInADay
                }
        }) {
            requestRepository.getListRequestsByMonth(monthCode)
        }
    }

    fun setDataListRequestInADay(listRequestsInADay: ListRequestsInADay?) {
        listRequestsInADay ?: return

        _listRequestsInADayViewHolder.value = listRequestInADayToViewHolder(listRequestsInADay)
    }

    fun setLeavesRequestSettings(leavesRequestSettings: List<LeaveRequestSetting>?) {
        leavesRequestSettings ?: return

        _leaveRequestSettings.value = leavesRequestSettings
    }

    /**
     * Items come out grouped by kind in the fixed order off, overtime, leave, remote, seniority
     * off, each tagged with a type code. A day with two offs and one OT gives types [100, 100,
     * 110]. A null day or null lists add nothing, so the result may be empty.
     */
    fun listRequestInADayToViewHolder(listRequestsInADay: ListRequestsInADay?): List<ItemViewHolder<Parcelable>> {
        val list: MutableList<ItemViewHolder<Parcelable>> = mutableListOf()
        // 100 off
        listRequestsInADay?.requestOffs?.forEach { request ->
            list.add(
                ItemViewHolder(
                    itemData = request,
                    type = 100
                )
            )
        }
        // 110 overtime
        listRequestsInADay?.requestOTs?.forEach { request ->
            list.add(
                ItemViewHolder(
                    itemData = request,
                    type = 110
                )
            )
        }
        // 120 leave
        listRequestsInADay?.requestLeaves?.forEach { request ->
            list.add(
                ItemViewHolder(
                    itemData = request,
                    type = 120
                )
            )
        }
        // 130 remote
        listRequestsInADay?.requestRemotes?.forEach { request ->
            list.add(
                ItemViewHolder(
                    itemData = request,
                    type = 130
                )
            )
        }
        // 140 seniority off
        listRequestsInADay?.requestSeniorityOffs?.forEach { request ->
            list.add(
                ItemViewHolder(
                    itemData = request,
                    type = 140
                )
            )
        }

        return list
    }

    fun setChosenDate(date: String?) {
        date ?: return

        _chosenDate.value = date
    }

    val chosenDate: LiveData<String> get() = _chosenDate

    val listRequestsInADayViewHolder: LiveData<List<ItemViewHolder<Parcelable>>>
        get() = _listRequestsInADayViewHolder

    val listRequestsInAMonth: LiveData<Map<String, ListRequestsInADay>>
        get() = _listRequestsInAMonth

    val leaveRequestSettings: LiveData<List<LeaveRequestSetting>> get() = _leaveRequestSettings
}
