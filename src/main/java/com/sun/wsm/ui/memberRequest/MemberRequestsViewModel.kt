/*
 * Loads a manager's view of member requests page by page and keeps every fetched request, wrapped
 * in an ItemViewHolder, in one mutable list that backs memberRequestItems. getRequestsMember picks
 * one of five type-specific loaders through getValueRequestType. Each loader asks the repository
 * for a page of 20 and hands the result to handleRecyclerViewItems, which restarts the list on
 * page 1 and appends otherwise. removeItem and changeStatus edit that same list by position and
 * post it again. The approve, reject, approve-all, group, reason and workspace calls each publish
 * their results through their own LiveData fields.
 */
package com.sun.wsm.ui.memberRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.Group
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.MemberRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.RequestTypeParam

class MemberRequestsViewModel(
    private val requestRepository: RequestRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Every post sends the same filterData instance rather than a copy, so observers see later
     * edits to that list object.
     */
    val memberRequestItems = SingleLiveData<List<RecyclerViewItem>>()

    /**
     * Written by both approvalRequest and rejectRequest, so the value alone does not show which
     * action produced it.
     */
    val approvalsReject = SingleLiveData<BaseResponse<List<Any>>>()

    val approvalsAll = SingleLiveData<BaseResponse<Any>>()

    val userLocal = userRepository.getUserLocal()

    /**
     * Holds the size of the last page received. A value below 20 means the last load returned
     * fewer items than the page size it asked for.
     */
    var loadMoreItemCount: Int = 0
        private set

    /**
     * Falls back to 0 when the repository has no stored end date.
     */
    val endDate = userRepository.getEndDate() ?: 0

    private val _groupHasManagerPermission = MutableLiveData<List<Group>>()

    val groupHasManagerPermission: LiveData<List<Group>>
        get() = _groupHasManagerPermission

    private val _groupOfReason = MutableLiveData<List<GroupOfReasonOvertime>>()
    val groupOfReason: LiveData<List<GroupOfReasonOvertime>>
        get() = _groupOfReason

    private val _workspaces = MutableLiveData<List<Workspace>>()
    val workspaces: LiveData<List<Workspace>>
        get() = _workspaces

    /**
     * Accumulates wrapped items across pages until a page-1 load replaces it.
     */
    private var filterData: MutableList<RecyclerViewItem> = mutableListOf()

    fun getRequestsMember(request: MemberRequest) {
        // getValueRequestType hands back one of the five loader lambdas. If it yields null, the
        // safe call skips invoke and nothing is loaded.
        getValueRequestType(
            request.requestType,
            { getOtherRequestsMember(request) },
            { getOvertimeRequestsMember(request) },
            { getOffRequestsMember(request) },
            { getSeniorityOffRequestsMember(request) },
            { getRemoteRequestsMember(request) }
        )?.invoke()
    }

    fun getOffRequestsMember(request: MemberRequest) {
        // copy(pageSize = 20) overrides any page size the caller set and leaves the passed request
        // unchanged. A null requests list becomes empty, so a page-1 load with no data clears the
        // list.
        viewModelScope(
            null,
            isShowLoading = request.isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests ?: emptyList())
            },
            onRequest = { requestRepository.getOffRequestsMember(request.copy(pageSize = 20)) }
        )
    }

    fun getSeniorityOffRequestsMember(request: MemberRequest) {
        viewModelScope(
            null,
            isShowLoading = request.isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests ?: emptyList())
            },
            onRequest = { requestRepository.getSeniorityRequestsMember(request.copy(pageSize = 20)) }
        )
    }

    fun getOvertimeRequestsMember(request: MemberRequest) {
        viewModelScope(
            null,
            isShowLoading = request.isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests ?: emptyList())
            },
            onRequest = { requestRepository.getOvertimeRequestsMember(request.copy(pageSize = 20)) }
        )
    }

    fun getOtherRequestsMember(request: MemberRequest) {
        viewModelScope(
            null,
            isShowLoading = request.isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests ?: emptyList())
            },
            onRequest = { requestRepository.getOtherRequestsMember(request.copy(pageSize = 20)) }
        )
    }

    fun getRemoteRequestsMember(request: MemberRequest) {
        viewModelScope(
            null,
            isShowLoading = request.isShowLoading,
            onSuccess = {
                handleRecyclerViewItems(request.page, it.requests ?: emptyList())
            },
            onRequest = { requestRepository.getRemoteRequestsMember(request.copy(pageSize = 20)) }
        )
    }

    /**
     * Posts the response to approvalsReject, the field that rejectRequest also writes.
     */
    fun approvalRequest(approvalsRequest: ApprovalsRequest) {
        launchTaskSync(
            onRequest = { requestRepository.approvalRequest(approvalsRequest) },
            onSuccess =  {
                hideLoading(true)
                approvalsReject.value = it
            })
    }

    fun rejectRequest(approvalsRequest: ApprovalsRequest) {
        launchTaskSync(
            onRequest = { requestRepository.rejectRequest(approvalsRequest) },
            onSuccess =  {
                hideLoading(true)
                approvalsReject.value = it
            })
    }

    fun getGroupHasManagerPermission(requestTypeParam: RequestTypeParam) {
        launchTaskSync(
            onRequest = { requestRepository.getGroupHasManagerPermission(requestTypeParam.value) },
            onSuccess =  { _groupHasManagerPermission.value = it }
        )
    }

    fun removeItem(position: Int) {
        // position must be a valid index into the current filterData, or removeAt throws
        // IndexOutOfBoundsException.
        filterData.removeAt(position)
        memberRequestItems.postValue(filterData)
    }

    /**
     * Mutates the wrapped request in place through the cast holder and reposts the list. Only the
     * five listed request types get their status changed; any other item data is left as it is.
     */
    fun changeStatus(position: Int, statusValue: String) {
        (filterData[position] as ItemViewHolder<Any>).itemData?.apply {
            when (this) {
                is OtherRequest -> {
                    this.status = statusValue
                }
                is OvertimeRequest -> {
                    this.status = statusValue
                }
                is OffRequest -> {
                    this.status = statusValue
                }
                is SeniorityOffRequest -> {
                    this.status = statusValue
                }
                is RemoteRequest -> {
                    this.status = statusValue
                }
            }
        }
        memberRequestItems.postValue(filterData)
    }

    /**
     * Posts to approvalsAll, kept apart from the single-item approve and reject results.
     */
    fun approveAllRequest(approvalsRequest: ApprovalsRequest) {
        launchTaskSync(
            onRequest = { requestRepository.approvalAllRequest(approvalsRequest) },
            onSuccess =  {
                hideLoading(true)
                approvalsAll.value = it
            })
    }

    fun getGroupReasons() {
        launchTaskSync(
            onRequest = { requestRepository.getGroupOfReason() },
            onSuccess = {
                _groupOfReason.value = it
            }
        )
    }

    fun getWorkspace() {
        launchTaskSync(
            onRequest = { userRepository.getWorkspace() },
            onSuccess = {
                _workspaces.value = it
            }
        )
    }

    /**
     * Worked case: page 1 with 20 items leaves 20 entries and a count of 20. Page 2 with 5 items
     * then gives 25 entries and a count of 5.
     */
    fun <T> handleRecyclerViewItems(page: Int, items: List<T>) {
        // The first page starts a fresh list; later pages are appended
        if (page == 1) {
            // A new list is assigned instead of calling clear(), so a list object that was already
            // posted keeps its old contents.
            filterData = mutableListOf()
        }
        loadMoreItemCount = items.size
        // Each element is wrapped in an ItemViewHolder before storing, which is the form
        // changeStatus casts back to.
        filterData.addAll(items.map { ItemViewHolder(it) })
        memberRequestItems.postValue(filterData)
    }

    companion object
}
