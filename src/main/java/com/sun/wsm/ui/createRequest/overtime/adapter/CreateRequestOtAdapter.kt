/*
 * Builds the warning, header and footer view holders of the create-overtime form and merges what
 * the header and footer report into one CreateOtRequest. That request is sent again through
 * handleCreateOtRequest after every change. Header callbacks set the company, workspace and
 * selected group ids, while footer callbacks set the times, date, reason and type. Each handler
 * copies the current request, so fields set earlier are kept. For editing, initDataUpdate supplies
 * the existing OvertimeRequest, which the holders read only when they are constructed.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequestData
import com.sun.wsm.databinding.ItemCreateOvertimeRequestFooterBinding
import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding
import com.sun.wsm.databinding.ItemCreateRequestWarningBinding
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.adapter.WarningCreateRequestViewHolder
import com.sun.wsm.util.extension.isSaturday
import com.sun.wsm.util.getValueViewType
import com.sun.wsm.util.type.RequestType

/**
 * The three leading lambdas are the outward channels: the accumulated request, raw time text from
 * the footer, and opening a group picker that is handed a setter for the chosen groups.
 */
class CreateRequestOtAdapter(
    private val handleCreateOtRequest: (CreateOtRequest) -> Unit,
    private val onFormTimeChange: (String) -> Unit,
    private val handleOpenFragment: (updateSelectedGroup: (List<GroupAttributes>) -> Unit, selectedGroup: List<GroupAttributes>) -> Unit,
    private val timeSheetAttributes: TimesheetAttributes?,
    private val isUpdate: Boolean
) : BaseAdapter(DIFF_CALLBACK) {
    /**
     * Passed to the header and footer when they are built, so setting it after the holders exist
     * does not reach them.
     */
    var overtimeRequest: OvertimeRequest? = null
    /**
     * Accumulated request; each handler replaces it with a copy and never changes it in place.
     */
    private var createOtRequest: CreateOtRequest = CreateOtRequest()
    /**
     * All four holder arguments are constructed on every call before getValueViewType picks one by
     * viewType; the two null slots stand for view types with no holder here.
     */
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *>? = getValueViewType(
        viewType,
        WarningCreateRequestViewHolder(
            inflateViewBinding(
                ItemCreateRequestWarningBinding::inflate,
                parent
            )
        ),
        HeaderCreateRequestViewHolder(
            inflateViewBinding(
                ItemCreateRequestHeaderBinding::inflate,
                parent
            ),
            requestType = RequestType.OVERTIME,
            handleHeaderCreateRequest = ::handleHeaderCreateRequest,
            handleOpenFragment = handleOpenFragment,
            isUpdate = isUpdate,
            request = overtimeRequest
        ),
        null,
        FooterCreateOvertimeRequestViewHolder(
            inflateViewBinding(
                ItemCreateOvertimeRequestFooterBinding::inflate,
                parent
            ),
            onOTFooterRequestCreate = ::handleFooterCreateRequest,
            onDatePicked = ::handleOnTimeChange,
            timeSheetAttributes = timeSheetAttributes,
            isUpdate = isUpdate,
            overtimeRequest = overtimeRequest
        ),
        null
    )

    fun initDataUpdate(otRequest: OvertimeRequest) {
        // Starting from an empty request means fields from an earlier form are not carried into
        // the update.
        this.createOtRequest = CreateOtRequest()
        this.overtimeRequest = otRequest
    }

    private fun handleHeaderCreateRequest(
        date: Int,
        selectedTeam: Workspace,
        selectedGroup: List<GroupAttributes>
    ) {
        // The date argument is stored as companyId. The merged copy is saved through also before
        // the callback runs, so the caller and the next footer update see the same state.
        handleCreateOtRequest.invoke(
            this.createOtRequest.copy(
                requestOt = this.createOtRequest.requestOt.copy(
                    companyId = date,
                    workspaceId = selectedTeam.id,
                    selectionGroupIds = selectedGroup.map { it.id }
                )
            ).also { this.createOtRequest = it }
        )
    }

    /**
     * Forwards the picked time text unchanged and leaves createOtRequest alone.
     */
    private fun handleOnTimeChange(time: String) {
        onFormTimeChange.invoke(time)
    }

    private fun handleFooterCreateRequest(
        date: String?,
        location: String,
        to: String,
        from: Int,
        reason: String
    ) {
        // location serves as fromTime, as the input to the Saturday check and as requestDate when
        // date is null, e.g. date null and location L gives requestDate L. from becomes
        // reasonOTTypeId and to becomes endTime.
        this.createOtRequest = this.createOtRequest.copy(
            requestOt = this.createOtRequest.requestOt.copy(
                isWorkingSaturday = isSaturday(location),
                reasonOTTypeId = from,
                reason = reason,
                fromTime = location,
                endTime = to,
                requestDate = date ?: location
            )
        )
        // Sent only after storing, so header and footer edits stay combined in one request.
        handleCreateOtRequest.invoke(this.createOtRequest)
    }

    companion object {
        /**
         * Two items count as the same when their itemData are equal.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any>,
                newItem: ItemViewHolder<Any>
            ): Boolean {
                return oldItem.itemData == newItem.itemData
            }
        }
    }
}
