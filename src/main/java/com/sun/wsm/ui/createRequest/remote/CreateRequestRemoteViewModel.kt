/*
 * Backs the remote-work request form by loading the user's special modes, remote request setting,
 * form groups and company holidays through the repositories, and by exposing them and the create
 * or update outcome as LiveData. getHolidays fills companyHolidays and then calls setWorkspace
 * when a default workspace id exists, which filters holiday and compensation dates for that
 * workspace. The filter reads only companyHolidays, so it yields dates only after holidays have
 * loaded. getUserRequestSetting stores the remote setting before calling getFormGroup, whose
 * group-selection check reads that stored value.
 */
package com.sun.wsm.ui.createRequest.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.FormRequestType
import com.sun.wsm.util.type.GroupSelectionType
import java.util.Date

class CreateRequestRemoteViewModel(
    val userRepository: UserRepository,
    private val requestRepository: RequestRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * Pairs the locally stored user and user setting into one observable source.
     */
    val userAndUserSetting: CombineLiveData<User, UserSetting> = CombineLiveData(
        userRepository.getUserLocal(),
        userRepository.getUserSettingLocal()
    )
    private var _formGroup = MutableLiveData<List<GroupAttributes>>()
    private val _userSpecialModes = MutableLiveData<List<UserSpecialMode>>()
    private val _workspaceId = MutableLiveData<Int>()
    private val _userRequestSetting = SingleLiveData<UserRequestSetting>()
    private val _holidaysData = MutableLiveData<Set<Date>>()
    private val _compensationsData = MutableLiveData<Set<Date>>()
    private val _enableCreate = MutableLiveData<Boolean>(true)
    private val _createComplete = MutableLiveData<Boolean>(false)
    private val _updateComplete = MutableLiveData<Boolean>(false)
    /**
     * Holidays from every getHolidays call pile up here and nothing in this class removes them, so
     * the workspace filter covers all years loaded so far.
     */
    private var companyHolidays = mutableSetOf<Holiday>()

    fun filterHolidayAndCompensation(workspaceId: Int) {
        // Keeps holidays whose workspace list holds workspaceId, parses each date as yyyy-MM-dd
        // and drops any that fail to parse; for example, a holiday tied to workspaces 3 and 5 is
        // kept for 5 but not for 7.
        _holidaysData.value =
            companyHolidays.filter { it.workspaces.map { item -> item.id }.contains(workspaceId) }
                .mapNotNull {
                    it.date.toDate("yyyy-MM-dd")?.setTimeOfDay(1)
                }.toSet()

        // Uses the same workspace filter but reads dateCompensation, so mapNotNull drops holidays
        // without a compensation date.
        _compensationsData.value =
            companyHolidays.filter { it.workspaces.map { item -> item.id }.contains(workspaceId) }
                .mapNotNull {
                    it.dateCompensation?.toDate("yyyy-MM-dd")?.setTimeOfDay(1)
                }.toSet()
    }

    fun setWorkspace(workspaceID: Int) {
        // Publishes the workspace id before the holiday sets are rebuilt for it.
        _workspaceId.value = workspaceID
        filterHolidayAndCompensation(workspaceID)
    }

    fun getSpecialModes(onGetSpecialSuccess: () -> Unit) {
        launchTaskSync({
            userRepository.getUserSpecialModes()
        }, {
            _userSpecialModes.value = it
            // Runs the caller's callback only after the modes are stored.
            onGetSpecialSuccess()
        })
    }

    fun getHolidays(year: Int) {
        launchTaskSync({
            appRepository.getHolidays(year)
        }, { holidays ->
            companyHolidays.addAll(holidays.flatten())
            // If there is no default workspace id, no filtering runs and both date sets keep their
            // earlier values.
            userRepository.getWorkspaceDefaultId()?.let {
                setWorkspace(it.toInt())
            }
        })
    }

    fun getUserRequestSetting() {
        launchTaskSync({
            userRepository.getUserRequestSetting()
        }, {
            val userRequestSetting =
                it.first { item -> item.requestType == FormRequestType.REQUEST_REMOTE.title }
            _userRequestSetting.value = userRequestSetting
            getFormGroup(null)
        })
    }

    fun getFormGroup(query: String?) {
        // isAll is false when no setting has been stored yet, because a null groupSelectionType
        // never equals the ALL title.
        val isAll = _userRequestSetting.value?.groupSelectionType == GroupSelectionType.ALL.title
        launchTaskSync(
            onRequest = CreateRequestRemoteViewModelGetFormGroupClosure(isAll, this, query),
            onSuccess = {
                _formGroup.value = it
            }
        )
    }

    fun createRemoteRequest(request: CreateRemoteRequest) {
        // Disables the create action for the whole call; it stays false on success, and only
        // onError or clearData set it back to true.
        _enableCreate.value = false
        launchTaskSync(
            onRequest = {
                requestRepository.createRemoteRequest(request)
            },
            onSuccess = {
                hideLoading(true)
                _enableCreate.value = false
                _createComplete.value = true
            },
            onError = {
                _enableCreate.value = true
            },
        )
    }

    fun updateRemoteRequest(request: CreateRemoteRequest, requestId: Int) {
        // Uses the same enable rule as createRemoteRequest, but on success it sets updateComplete
        // instead of createComplete.
        _enableCreate.value = false
        launchTaskSync(
            onRequest = {
                requestRepository.updateRemoteRequest(request, requestId)
            },
            onSuccess = {
                hideLoading(true)
                _updateComplete.value = true
                _enableCreate.value = false
            },
            onError = {
                _enableCreate.value = true
            },
        )
    }

    /**
     * Resets only the update flag and the enable flag; createComplete keeps its value.
     */
    fun clearData() {
        _updateComplete.value = false
        _enableCreate.value = true
    }

    val formGroup: LiveData<List<GroupAttributes>> get() = _formGroup
    val userSpecialModes: LiveData<List<UserSpecialMode>> get() = _userSpecialModes
    /**
     * The JvmName gives this getter a different JVM name so it does not clash with the
     * getUserRequestSetting() method.
     */
    @get:JvmName("getUserRequestSetting_2") val userRequestSetting: LiveData<UserRequestSetting> get() = _userRequestSetting
    val holidayData: LiveData<Set<Date>> get() = _holidaysData
    val compensationsData: LiveData<Set<Date>> get() = _compensationsData
    val enableCreate: LiveData<Boolean> get() = _enableCreate
    val createComplete: LiveData<Boolean> get() = _createComplete
    val updateComplete: LiveData<Boolean> get() = _updateComplete
}
