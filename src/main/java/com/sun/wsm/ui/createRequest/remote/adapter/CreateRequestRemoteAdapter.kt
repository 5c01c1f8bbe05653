/*
 * Builds the header, item and footer rows of a form for creating a remote-work request and gathers
 * the user's input from all three into one CreateRemoteRequest. Each row reports changes back
 * through a handler here, which copies the new fields into the accumulated request and passes the
 * whole request to handleCreateRequest, tagged with its row's code. Configuration set through the
 * setters is read only when a view holder is created, so it must be set before the rows are bound.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.constants.Constants
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.WorkingDate
import com.sun.wsm.data.model.user.Address
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.databinding.ItemCreateRemoteRequestFooterBinding
import com.sun.wsm.databinding.ItemCreateRemoteRequestItemBinding
import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.util.getValueViewType
import com.sun.wsm.util.extension.hourMinute
import com.sun.wsm.util.type.RequestType
import java.util.Date

/**
 * The constructor callbacks default to no-ops. isUpdate, remoteRequest and currentDate are handed
 * unchanged to the view holders so they can show an existing request.
 */
@Suppress("UNCHECKED_CAST")
class CreateRequestRemoteAdapter constructor(
    private val handleCreateRequest: (createRequest: CreateRemoteRequest, type: Int) -> Unit = { _, _ -> },
    private val onFormTimeChange: (item: String) -> Unit = {},
    private val isUpdate: Boolean = false,
    private val remoteRequest: RemoteRequest? = null,
    private val currentDate: Date? = null
) :
    BaseAdapter(DIFF_CALLBACK) {

    // Stays null until a view-type-1 header is created. Until then, updateFormGroup does nothing.
    private var itemHeaderCreateOffRequestViewHolder: HeaderCreateRequestViewHolder? = null
    // Starts empty and only ever grows through copy(). Each handler keeps the fields that earlier
    // handlers set, so every callback carries the full form so far.
    private var createRequest: CreateRemoteRequest = CreateRemoteRequest()
    private var userSpecialModes: List<UserSpecialMode> = emptyList()
    private var defaultDate: Date? = null
    private var userAddress: Address? = null
    // When null, the footer falls back to Constants.Shift.TIME_IN. The same applies to
    // timeOutForRule with TIME_OUT.
    private var timeInForRule: Date? = null
    private var timeOutForRule: Date? = null

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        // All three holders are built on every call and passed to getValueViewType with the view
        // type.
        val itemHeaderCreateOffRequestViewHolder = HeaderCreateRequestViewHolder(
            inflateViewBinding(ItemCreateRequestHeaderBinding::inflate, parent),
            requestType = RequestType.REMOTE,
            ::handleHeaderCreateRequest,
            isUpdate = isUpdate,
            request = remoteRequest
        )
        // Only the header that is shown (view type 1) receives later group updates
        if (viewType == 1) this.itemHeaderCreateOffRequestViewHolder = itemHeaderCreateOffRequestViewHolder
        val itemCreateOffItemViewHolder = ItemCreateRemoteViewHolder(
            inflateViewBinding(ItemCreateRemoteRequestItemBinding::inflate, parent),
            ::handleItemCreateRequest,
            isUpdate,
            remoteRequest,
            userAddress = userAddress
        )

        // Only a type-3 footer gets the real footer handler. For any other view type, footer
        // changes go to a lambda that ignores them.
        return getValueViewType(
            type = viewType,
            two = itemCreateOffItemViewHolder,
            three = FooterCreateRemoteViewHolder(
                inflateViewBinding(ItemCreateRemoteRequestFooterBinding::inflate, parent),
                dataUpdate = isUpdate,
                defaultDate = defaultDate,
                userSpecialModes = userSpecialModes,
                if (viewType == 3) ::handleFooterCreateRequest else { _: List<WorkingDate> -> },
                ::handleOnTimeChange,
                remoteRequest = remoteRequest,
                currentDate = currentDate,
                shiftTimeIn = (timeInForRule ?: Constants.Shift.TIME_IN).hourMinute,
                shiftTimeOut = (timeOutForRule ?: Constants.Shift.TIME_OUT).hourMinute
            ),
            one = itemHeaderCreateOffRequestViewHolder
        )
    }

    fun updateFormGroup(groupAttributesList: List<GroupAttributes>) {
        // Forwards to the captured header only. If no type-1 header exists yet, the call is
        // dropped.
        itemHeaderCreateOffRequestViewHolder?.updateFormGroup(groupAttributesList)
    }

    private fun handleHeaderCreateRequest(
        businessType: Int,
        workspace: Workspace,
        groupChecked: List<GroupAttributes>
    ) {
        // Header selection replaces companyId, workspaceId and the list of checked group ids. For
        // example, groups with ids 4 and 7 become selectionGroupIds [4, 7].
        createRequest =
            createRequest.copy(
                requestRemote = createRequest.requestRemote.copy(
                    companyId = businessType,
                    workspaceId = workspace.id,
                    selectionGroupIds = groupChecked.map { it.id }
                )
            )
        // Code 1 marks a change that came from the header.
        handleCreateRequest(createRequest, 1)
    }

    private fun handleOnTimeChange(item: String) {
        onFormTimeChange(item)
    }

    fun handleItemCreateRequest(isFullDay: Boolean, date: String) {
        // Stores isFullDay as isAtHome and the string as workplace. Code 2 marks an item-row
        // change.
        createRequest =
            createRequest.copy(requestRemote = createRequest.requestRemote.copy(isAtHome = isFullDay, workplace = date))
        handleCreateRequest(createRequest, 2)
    }

    fun handleFooterCreateRequest(
        items: List<WorkingDate>
    ) {
        // Replaces the whole workingDates list rather than merging it. Code 3 marks a footer
        // change.
        createRequest = createRequest.copy(
            requestRemote = createRequest.requestRemote.copy(workingDates = items)
        )
        handleCreateRequest(createRequest, 3)
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any?>>() {
            // Two rows count as the same item when their itemData values are equal.
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any?>,
                newItem: ItemViewHolder<Any?>
            ) = oldItem.itemData == newItem.itemData
        }
    }

    // Takes effect only for footers created after this call.
    fun setUserSpecialModes(userSpecialModes: List<UserSpecialMode>) {
        this.userSpecialModes = userSpecialModes
    }

    fun setDefaultDate(defaultDate: Date?) {
        this.defaultDate = defaultDate
    }

    // Takes effect only for item rows created after this call.
    fun setUserAddress(address: Address?) {
        this.userAddress = address
    }

    fun setTimeInForRule(timeInForRule: Date?){
        this.timeInForRule = timeInForRule
    }

    fun setTimeOutForRule(timeOutForRule: Date?){
        this.timeOutForRule = timeOutForRule
    }
}
