/*
 * Loads the signed-in user's own requests of one type, page by page, into one list for a recycler
 * view, and loads reference data such as overtime reason groups, holidays by year, workspaces and
 * seniorities into LiveData. getRequestsPersonal picks one of five fetch methods from
 * request.requestType. Each fetch runs through BaseViewModel's helpers and hands its list to
 * handleRecyclerViewItems, which resets or extends filterData by page number and then posts it.
 * getHolidays merges each year into one shared map. getUserSeniorities writes the fetched
 * seniorities into the cached local user.
 */
package com.sun.wsm.ui.personalRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.MemberRequestResponse
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSeniority
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.error.RetrofitException
import com.sun.wsm.data.repository.source.remote.api.request.Request
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.liveData.SingleLiveData
import kotlinx.coroutines.launch

class PersonalRequestsViewModel(
    private val requestRepository: RequestRepository,
    private val appRepository: AppRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Receives the same filterData list object after every page, so observers get every item
     * loaded so far, not only the latest page.
     */
    val requestItems = SingleLiveData<List<RecyclerViewItem>>()
    val userLocal = userRepository.getUserLocal()
    val endDate = userRepository.getEndDate()
    val leaveRequestSettings = userRepository.getLeaveRequestSettingLocal()

    private val _groupOfReasons = MutableLiveData<List<GroupOfReasonOvertime>>()
    val groupOfReasons: LiveData<List<GroupOfReasonOvertime>> = _groupOfReasons

    /**
     * Holds every item loaded so far for the current request type; handleRecyclerViewItems
     * replaces it on page 1 and appends to it on later pages.
     */
    private var filterData = mutableListOf<RecyclerViewItem>()

    private val _companyHolidays = MutableLiveData<HashMap<Int, List<Holiday>>>()
    val companyHolidays: LiveData<HashMap<Int, List<Holiday>>> = _companyHolidays

    private val _workspaces = MutableLiveData<List<Workspace>>()
    val workspaces: LiveData<List<Workspace>> = _workspaces

    /**
     * Holds the size of the most recent page only, not the running total held in filterData.
     */
    var loadMoreItemCount = 0
        private set

    fun getRequestsPersonal(request: Request, isShowLoading: Boolean) {
        // The lookup returns a nullable lambda, so when it returns null for a request type, the
        // safe call starts no fetch.
        getValueRequestType(
            request.requestType,
            other = { getOtherRequestsPersonal(request, isShowLoading) },
            overtime = { getOvertimeRequestsPersonal(request, isShowLoading) },
            off = { getOffRequestsPersonal(request, isShowLoading) },
            seniorityOff = { getSeniorityOffRequestsPersonal(request, isShowLoading) },
            remote = { getRemoteRequestsPersonal(request, isShowLoading) }
        )?.invoke()
    }

    fun getGroupReasons() {
        launchTaskSync({
            requestRepository.getGroupOfReason()
        }, {
            _groupOfReasons.value = it
        })
    }

    fun getHolidays(year: Int) {
        launchTaskSync(
            onRequest = {
                appRepository.getHolidays(year)
            },
            onSuccess = { holidays ->
                _companyHolidays.postValue((_companyHolidays.value ?: hashMapOf()).apply {
                    // The repository result is a list of lists here, and flatten joins them into
                    // one holiday list for the year.
                    this[year] = holidays.flatten()
                })
            },
            isShowLoading = false
        )
    }

    fun getWorkspace() {
        launchTaskSync({
            userRepository.getWorkspace()
        }, {
            _workspaces.value = it
        })
    }

    /**
     * All five fetch methods have the same shape. They pass liveData = null because results reach
     * the UI only through handleRecyclerViewItems. A null requests field becomes an empty list, so
     * an empty first page clears the list shown.
     */
    fun getRemoteRequestsPersonal(request: Request, isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests.orEmpty())
            },
            onRequest = {
                requestRepository.getRemoteRequestsPersonal(request)
            }
        )

    fun getOffRequestsPersonal(request: Request, isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests.orEmpty())
            },

            onRequest = {
                requestRepository.getOffRequestsPersonal(request)
            }
        )

    fun getSeniorityOffRequestsPersonal(request: Request, isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests.orEmpty())
            },
            onRequest = {
                requestRepository.getSeniorityRequestsPersonal(request)
            }
        )

    fun getOvertimeRequestsPersonal(request: Request, isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests.orEmpty())
            },
            onRequest = {
                requestRepository.getOvertimeRequestsPersonal(request)
            }
        )

    fun getOtherRequestsPersonal(request: Request, isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests.orEmpty())
            },
            onRequest = {
                requestRepository.getOtherRequestsPersonal(request)
            }
        )

    /**
     * The result is merged only into the cached local user. If no user is cached, the fetched
     * seniorities are dropped, and a missing user id is sent as 0.
     */
    fun getUserSeniorities(isShowLoading: Boolean) =
        viewModelScope(
            liveData = null,
            isShowLoading = isShowLoading,
            onSuccess = { userSeniorities ->
                val user = userLocal.value?.copy(
                    userSeniorities = userSeniorities
                )
                if (null != user) saveUserLocal(user)
            },
            onRequest = { requestRepository.getUserSeniorities(userRepository.getUserId() ?: 0) }
        )

    private fun saveUserLocal(user: User) {
        // Only RetrofitException is caught and reported through errorResponse; any other exception
        // from the save is not handled here.
        viewModelScope.launch {
            try {
                userRepository.saveUserLocal(user)
            } catch (e: RetrofitException) {
                errorResponse.value = e.message
            }
        }
    }

    /**
     * Worked example: page 1 with 20 items gives filterData 20 items and loadMoreItemCount 20.
     * Page 2 with 5 items then gives 25 items and a count of 5.
     */
    private fun <T> handleRecyclerViewItems(page: Int, list: List<T>) {
        // The first page starts a fresh list; later pages are appended
        if (page == 1) filterData = mutableListOf()
        loadMoreItemCount = list.size
        filterData.addAll(list.map {
            ItemViewHolder(it)
        })

        requestItems.postValue(filterData)
    }
}
