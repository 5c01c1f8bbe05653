/*
 * Backs a form for creating or updating "other" leave requests and keeps the chosen leave setting,
 * workspace, shift and calendar dates in LiveData for the screen. getSpecialModes starts the load
 * chain: it fills workspaces and a default shift from the cached user (userAndUserSetting.dataA),
 * lets a special mode covering today replace that shift, and then loads and filters leave settings
 * before selecting one. setWorkspace later redoes the shift for a given date and rebuilds the
 * holiday and compensation date sets from companyHolidays, which getHolidays(year) only
 * accumulates. Submitting goes through createOtherRequest or updateOtherRequest, which raise
 * createOrUpdateComplete until clearDataUpdate lowers it.
 */
package com.sun.wsm.ui.createRequest.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.LeaveRequestSettingValue.ForgotCardAllDay
import com.sun.wsm.data.model.request.LeaveRequestSettingValue.ForgotCheckIn
import com.sun.wsm.data.model.request.LeaveRequestSettingValue.ForgotCheckOut
import com.sun.wsm.data.model.request.LeaveRequestSettingValue.SwapTime
import com.sun.wsm.data.model.request.OtherInformation
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Shift
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.util.extension.addDeltaDay
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.isJapanUser
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.FormRequestType
import com.sun.wsm.util.type.GroupSelectionType
import com.sun.wsm.util.type.CompensationKindType
import com.sun.wsm.util.type.StaffType

import java.util.Date

class CreateRequestOtherViewModel(
    val userRepository: UserRepository,
    private val requestRepository: RequestRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * dataA is read as the user throughout: its workspaces, employee code and country check all
     * come from here, so initShift sees no workspaces until it has a value.
     */
    val userAndUserSetting = CombineLiveData(
        userRepository.getUserLocal(),
        userRepository.getUserSettingLocal(),
    )

    /**
     * When set, this id wins over the first setting as the one selected once settings arrive.
     */
    var leaveId: Int? = null

    /**
     * Replaced by initShift and findWorkingTimeMode; a special mode's shift takes precedence over
     * the workspace's first shift.
     */
    var shift = Shift()
        private set

    var leaveSettings = mutableListOf<LeaveRequestSetting>()


    private val _leaveSetting = MutableLiveData<LeaveRequestSetting>()
    val leaveSetting: LiveData<LeaveRequestSetting>
        get() = _leaveSetting

    private var _formGroup = MutableLiveData<List<GroupAttributes>>()
    val formGroup: LiveData<List<GroupAttributes>>
        get() = _formGroup

    private var workspaces: List<Workspace> = emptyList()

    private val _workspace = MutableLiveData<Workspace?>()
    val workspace: LiveData<Workspace?> get() = _workspace

    /**
     * workspaces is still empty at this point, so this always starts as null and gets its value
     * from initShift or setWorkspace.
     */
    private var currentWorkspace: Workspace? = workspaces.firstOrNull()

    private val _userRequestSetting = SingleLiveData<UserRequestSetting>()
    val userRequestSetting : LiveData<UserRequestSetting> get() = _userRequestSetting

    private val _userSpecialModes = MutableLiveData<List<UserSpecialMode>>()
    val userSpecialModes : LiveData<List<UserSpecialMode>> get() = _userSpecialModes

    private val _enableNext = MutableLiveData<Boolean>(false)
    val enableNext : LiveData<Boolean> get() = _enableNext

    private val _errorCheckInTime = MutableLiveData<String>()
    val errorCheckInTime: LiveData<String> get() = _errorCheckInTime

    private val _createOrUpdateComplete = MutableLiveData(false)
    val createOrUpdateComplete: LiveData<Boolean> get() = _createOrUpdateComplete

    /**
     * Grows with each getHolidays(year) call and is never cleared; being a set, equal holidays
     * from repeated loads are kept once.
     */
    private var companyHolidays: MutableSet<Holiday> = mutableSetOf()

    private val _holidaysData = MutableLiveData<Set<Date>>()
    val holidayData: LiveData<Set<Date>> get() = _holidaysData

    private val _compensationsData = MutableLiveData<Set<Date>>()
    val compensationsData: LiveData<Set<Date>> get() = _compensationsData

    /**
     * Returns the date strings of every loaded holiday, across all workspaces, unlike the filtered
     * holidayData.
     */
    fun getHolidays(): List<String> = companyHolidays.map { it.date }

    private val _otherInformation = MutableLiveData<OtherInformation>()
    val otherInformation: LiveData<OtherInformation> get() = _otherInformation

    fun clearDataUpdate() {
        _createOrUpdateComplete.value = false
    }

    fun getSpecialModes(isOther: Boolean) {
        // The success steps run in this order so that findWorkingTimeMode can fall back to a
        // workspace shift already set by initShift, and settings load only after the modes are
        // known.
        launchTaskSync(
            onRequest = {
                userRepository.getUserSpecialModes()
            },
            onSuccess = { list ->
                initShift()
                _userSpecialModes.value = list
                findWorkingTimeMode(list)
                getSettings(isOther)
            }
        )
    }

    private fun initShift() {
        workspaces = userAndUserSetting.dataA?.workspaces ?: emptyList()
        // A workspace the user already picked is kept; only a null one takes the first workspace,
        // while the default shift always comes from the first workspace's first shift.
        currentWorkspace = currentWorkspace ?: workspaces.firstOrNull()
        shift = workspaces.firstOrNull()?.shifts?.firstOrNull() ?: Shift()
    }

    /**
     * An empty response returns early and leaves the previous list untouched; if the filters
     * remove every entry and leaveId is null, nothing is selected.
     */
    fun getSettings(isOther: Boolean) {
        launchTaskSync(
            onRequest = {
                userRepository.getLeaveRequestSetting()
            },
            onSuccess = { data ->
                if (data.isEmpty()) return@launchTaskSync
                leaveSettings = data.toMutableList()
                if (isOther) leaveSettings.removeIf { CreateRequestOtherViewModelGetSettingsClosure2x1(it) }
                // Japan users get the types the timesheet offers them: not successive, without compensation
                if (userAndUserSetting.dataA?.isJapanUser() == true) leaveSettings.retainAll { !it.isSuccessive && it.compensationKind == CompensationKindType.NOT_REQUIRE.value }
                setSetting(leaveId ?: leaveSettings.firstOrNull()?.id ?: return@launchTaskSync)
            },
        )
    }

    fun getFormGroup(type: String?) {
        // Read before the request starts, so while no user request setting has arrived yet this is
        // false.
        val isApplyAll = _userRequestSetting.value?.groupSelectionType == GroupSelectionType.ALL.title
        launchTaskSync(
            onRequest = CreateRequestOtherViewModelGetFormGroupClosure(isApplyAll, this, type),
            onSuccess = { data ->
                _formGroup.value = data
            }
        )
    }

    fun getUserRequestSetting() {
        launchTaskSync(
            onRequest = {
                userRepository.getUserRequestSetting()
            },
            onSuccess = {
                _userRequestSetting.value = it.first { it.requestType == FormRequestType.REQUEST_LEAVE.title }
                getFormGroup(null)
            }
        )
    }

    fun setSetting(id: Int) {
        // An id not in the filtered list leaves leaveSetting at its previous value.
        leaveSettings.firstOrNull { it.id == id }?.let { _leaveSetting.postValue(it)  }
    }

    fun setWorkspace(workspaceId: Int, date: Date?) {
        // An unknown id falls back to the first workspace, and an empty list gives null.
        currentWorkspace = workspaces.firstOrNull { it.id == workspaceId } ?: workspaces.firstOrNull()
        // The shift is recomputed for the given date only once special modes have loaded;
        // otherwise it stays as it was.
        _userSpecialModes.value?.let {
            findWorkingTimeMode(it,date)
        }
        _workspace.value = currentWorkspace
        filterHolidayAndCompensation()
    }

    fun createOtherRequest(createOtherRequest: CreateOtherRequest) {
        // Disabled before sending so the form cannot be submitted twice while the call runs; it
        // also stays disabled after success and after failure.
        _enableNext.value = false
        launchTaskSync(
            onRequest = {
                requestRepository.createOtherRequest(createOtherRequest)
            },
            onSuccess = {
                hideLoading(true)
                _enableNext.value = false
                _createOrUpdateComplete.value = true
            },
            onError = { exception ->
                _enableNext.value = false
                errorResponse.value ?: kotlin.run {
                    // The raw exception message is shown only when the base class has set no
                    // errorResponse, so a server error response takes priority.
                    _errorCheckInTime.value = exception.message
                }
            }
        )
    }


    // The place of the leave type's kind in LeaveRequestSettingType's lists, which choose its footer
    fun getRequestSettingIndex(id : Int) : Int {
        // Returns -1 both for an id missing from leaveSettings and for a setting matching none of
        // the four kinds; a ForgotCheckOut setting gives 1.
        val setting = leaveSettings.firstOrNull { it.id == id } ?: return -1
        return listOf(ForgotCheckIn, ForgotCheckOut, ForgotCardAllDay, SwapTime).indexOfFirst { it(setting) }
    }

    fun getStaffType() : StaffType {
        // With no cached user or no employee code, the staff type defaults to INTERN.
        return userAndUserSetting.dataA?.employeeCode?.let {
            StaffType.getStaffType(it)
        } ?: StaffType.INTERN
    }


    /**
     * The response is a list of lists, flattened into the shared set; holidayData is not rebuilt
     * here, so filterHolidayAndCompensation must run afterwards to show the new year.
     */
    fun getHolidays(year: Int) {
        launchTaskSync(
            onRequest = {
                appRepository.getHolidays(year)
            },
            onSuccess = { list ->
                companyHolidays.addAll(list.flatten())
            },
        )
    }

    fun getOtherInformation(leaveTypeID: Int, requestDate: String) {
        launchTaskSync(
            onRequest = {
                requestRepository.getOtherInformation(leaveTypeID, requestDate)
            },
            onSuccess = { data ->
                _otherInformation.value = data.data
            }
        )
    }

    fun filterHolidayAndCompensation() {
        // Keeps holidays that list the current workspace's id; entries whose date fails to parse
        // as yyyy-MM-dd are dropped.
        _holidaysData.value = companyHolidays
            .filter { it.workspaces.map { it.id }.contains(currentWorkspace?.id) }
            .mapNotNull { holiday -> holiday.date.toDate("yyyy-MM-dd")?.setTimeOfDay(1) }
            .toSet()
        // Uses the same workspace filter, and holidays with no compensation date are left out.
        _compensationsData.value = companyHolidays
            .filter { it.workspaces.map { it.id }.contains(currentWorkspace?.id) }
            .mapNotNull { holiday -> holiday.dateCompensation?.toDate("yyyy-MM-dd")?.setTimeOfDay(1) }
            .toSet()
    }

    fun findWorkingTimeMode(userSpecialModes: List<UserSpecialMode>, date: Date? = null) {
        // The first mode whose range holds the date wins, so for overlapping modes list order
        // decides; a mode with an unparseable start or end date never matches.
        val mode = userSpecialModes.firstOrNull { mode ->
            val startDate = mode.startDate.toDate("yyyy-MM-dd") ?: return@firstOrNull  false
            val endDate = mode.endDate.toDate("yyyy-MM-dd") ?: return@firstOrNull  false
            // With no date given, the current moment is tested.
            var current = date ?: Date()
            // Adding a day to the end date makes the end day inclusive: a mode ending on the 10th
            // still covers times on the 10th, because the exclusive bound is the 11th.
            current >= startDate && current < endDate.addDeltaDay(1)
        }

        shift = if (mode != null) {
            Shift(mode)
        } else {
            // The fallback uses the selected workspace's first shift, whereas initShift uses the
            // first workspace's.
            currentWorkspace?.shifts?.firstOrNull() ?: Shift()
        }
    }

    /**
     * Follows the same flags and error path as createOtherRequest but sends the changes for the
     * request identified by idRequest.
     */
    fun updateOtherRequest(createOtherRequest: CreateOtherRequest, idRequest: Int) {
        _enableNext.value = false
        launchTaskSync(
            onRequest = {
                requestRepository.updateOtherRequest(createOtherRequest, idRequest)
            },
            onSuccess = {
                hideLoading(true)
                _enableNext.value = false
                _createOrUpdateComplete.value = true
            },
            onError = { exception ->
                _enableNext.value = false
                errorResponse.value ?: kotlin.run {
                    _errorCheckInTime.value = exception.message
                }
            }
        )
    }
}
