/*
 * Drives a screen that creates or edits a seniority day-off request, holding its form state in
 * LiveData for the view to observe. Holidays are filtered by the current workspace id, which only
 * becomes resolvable to a Workspace after getDayOffSettings succeeds and initShift loads the
 * user's workspaces. A successful create or update refetches the user's seniorities, saves them
 * into the local user, and only then raises createComplete or updateComplete. Form groups depend
 * on the request setting loaded by getUserRequestSettings.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.DayOffSettings
import com.sun.wsm.data.model.request.ErrorOff
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.error.RetrofitException
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.FormRequestType
import com.sun.wsm.util.type.GroupSelectionType
import java.util.Date
import kotlinx.coroutines.launch

class CreateRequestSeniorityOffViewModel(
    val userRepository: UserRepository,
    private val requestRepository: RequestRepository
) : BaseViewModel() {

    private var currentWorkspaceId: Int = 0
    /**
     * dataA is the local user, and initShift and getUserSeniorities read it; both stay null-safe
     * if it has not arrived yet.
     */
    val userAndUserSetting = CombineLiveData(userRepository.getUserLocal(),userRepository.getUserSettingLocal())
    private var workspaces: List<Workspace> = emptyList()
    private val _workspace: MutableLiveData<Workspace> = MutableLiveData()
    val workspace: LiveData<Workspace> get() = _workspace

    private val _enableCreate = MutableLiveData(false)
    val enableCreate: LiveData<Boolean> get() = _enableCreate

    val createComplete: LiveData<Boolean> get() = _createComplete
    private val _createComplete: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _dayOffSettings: MutableLiveData<DayOffSettings> = MutableLiveData()
    // Getter gets its own JVM name so it does not clash with getDayOffSettings()
    @get:JvmName("getDayOffSettings_2")
    val dayOffSettings: LiveData<DayOffSettings> get() = _dayOffSettings

    val updateComplete: LiveData<Boolean> get() = _updateComplete
    private val _updateComplete: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _userRequestSetting = SingleLiveData<UserRequestSetting>()
    val userRequestSetting: LiveData<UserRequestSetting> get() = _userRequestSetting

    var companyHolidays: Set<Holiday> = emptySet()
    private var _formGroup: MutableLiveData<List<GroupAttributes>> = MutableLiveData()
    val formGroup: LiveData<List<GroupAttributes>> get() = _formGroup

    /**
     * Keeps only holidays whose workspaces include currentWorkspaceId and drops any date that
     * fails to parse as yyyy-MM-dd. With currentWorkspaceId 0 before selection, only holidays
     * listing workspace 0 pass.
     */
    fun getHolidays(): List<Date> {
        val listHolidays: List<Holiday> = companyHolidays.filter { it.workspaces.map { workspace -> workspace.id }.contains(currentWorkspaceId) }
        return listHolidays.mapNotNull { it.date.toDate("yyyy-MM-dd")?.setTimeOfDay(1) }
    }

    /**
     * Same workspace filter as getHolidays, but holidays with a null dateCompensation are skipped.
     */
    fun getCompensations(): List<Date> {
        val listCompensations: List<Holiday> = companyHolidays.filter { it.workspaces.map { workspace -> workspace.id }.contains(currentWorkspaceId) }
        return listCompensations.mapNotNull { it.dateCompensation?.toDate("yyyy-MM-dd")?.setTimeOfDay(1) }
    }

    fun setCurrentWorkspaceId(currentWorkspaceId: Int) {
        this.currentWorkspaceId = currentWorkspaceId
        // Only a changed id triggers a lookup, so observers see no repeat emission. If workspaces
        // is still empty because initShift has not run, find gives null and workspace is set to
        // null.
        if(workspace.value == null || currentWorkspaceId != workspace.value!!.id)
            _workspace.value = workspaces.find{it.id == currentWorkspaceId}

    }

    fun clearDataUpdate() {
        _updateComplete.value = false
    }

    fun getDayOffSettings() {
        // initShift runs before dayOffSettings is emitted, so observers of dayOffSettings can
        // already resolve workspaces by id.
        launchTaskSync({ requestRepository.getDayOffSettings() }, {
            initShift()
            _dayOffSettings.value = it
        })
    }

    fun getUserRequestSettings() {
        launchTaskSync({ userRepository.getUserRequestSetting() }, {
            // first throws when no setting has the seniority-off type.
            val userRequestSetting = it.first { requestSetting ->
                requestSetting.requestType == FormRequestType.REQUEST_SENIORITY_OFF.title
            }
            _userRequestSetting.value = userRequestSetting
            // Called only after the setting is stored, because getFormGroup reads its
            // groupSelectionType.
            getFormGroup(null, null)
        })
    }

    fun getFormGroup(createDate: String?, applyDate: String?) {
        // Without a loaded setting this is false, the same as a non-ALL selection type.
        val isAll = _userRequestSetting.value?.groupSelectionType == GroupSelectionType.ALL.title
        launchTaskSync(CreateRequestSeniorityOffViewModelGetFormGroupClosure(isAll, this, createDate, applyDate), {
            _formGroup.value = it
        })
    }

    private fun initShift() {
        workspaces = userAndUserSetting.dataA?.workspaces ?: emptyList()
    }

    fun createSeniorityOffRequest(createSeniorityOffRequest: CreateSeniorityOffRequest) {
        // Disabling first blocks a second submit while the call runs. The last block is the only
        // place that sets it back to true.
        _enableCreate.value = false
        launchTaskSync({ requestRepository.createSeniorityOffRequest(createSeniorityOffRequest) }, {
            getUserSeniorities(false)
            _enableCreate.value = false
        }, {
            _enableCreate.value = true
        }, errorStructure = ErrorOff::class.java)
    }

    private fun getUserSeniorities(isRequestUpdate: Boolean) {
        // A missing user id is sent as 0.
        launchTaskSync({ requestRepository.getUserSeniorities(userRepository.getUserId() ?: 0) }, {
            // The local user is copied with only userSeniorities replaced. If no local user is
            // loaded, nothing is saved, but the completion flag is still set.
            val newUser = userAndUserSetting.dataA?.copy(userSeniorities = it)
            newUser?.let { saveUserLocal(newUser) }
            hideLoading(true)
            // The flag lets create and update share this refresh while signalling different
            // LiveData.
            if(isRequestUpdate)
                _updateComplete.value = true
            else
                _createComplete.value = true
        })
    }

    fun saveUserLocal(user: User) {
        viewModelScope.launch{
            // Only RetrofitException is caught, and its message goes to errorResponse. Any other
            // exception is not caught here.
            try{
                userRepository.saveUserLocal(user)
            }catch (retrofitException: RetrofitException){
                errorResponse.value = retrofitException.message
            }
        }
    }

    /**
     * Mirrors createSeniorityOffRequest, passing the request id and ending in updateComplete
     * instead of createComplete.
     */
    fun updateSeniorityOffRequest(request: CreateSeniorityOffRequest, id: Int) {
        _enableCreate.value = false
        launchTaskSync({
            requestRepository.updateSeniorityOffRequest(
                request,
                id
            )
        }, {
            getUserSeniorities(true)
            _enableCreate.value = false
        }, {
            _enableCreate.value = true
        }, errorStructure = ErrorOff::class.java)
    }
}
