package com.sun.wsm.ui.createRequest.remote.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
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

@Suppress("UNCHECKED_CAST")
class CreateRequestRemoteAdapter constructor(
    private val handleCreateRequest: (createRequest: CreateRemoteRequest, type: Int) -> Unit = { _, _ -> },
    private val onFormTimeChange: (item: String) -> Unit = {},
    private val isUpdate: Boolean = false,
    private val remoteRequest: RemoteRequest? = null,
    private val currentDate: Date? = null
) :
    BaseAdapter<ItemViewHolder<Any?>>(DIFF_CALLBACK) {

    private var itemHeaderCreateOffRequestViewHolder: HeaderCreateRequestViewHolder? = null
    private var createRequest: CreateRemoteRequest = CreateRemoteRequest()
    private var userSpecialModes: List<UserSpecialMode> = emptyList()
    private var defaultDate: Date? = null
    private var userAddress: Address? = null
    private var timeInForRule: Date? = null
    private var timeOutForRule: Date? = null

    override fun customViewHolder(parent: ViewGroup, viewType: Int): Any {
        val itemHeaderCreateOffRequestViewHolder = HeaderCreateRequestViewHolder(
            inflateViewBinding(ItemCreateRequestHeaderBinding::inflate, parent),
            requestType = RequestType.REMOTE,
            ::handleHeaderCreateRequest,
            isUpdate = isUpdate,
            remoteRequest = remoteRequest
        )
        this.itemHeaderCreateOffRequestViewHolder = itemHeaderCreateOffRequestViewHolder
        val itemCreateOffItemViewHolder = ItemCreateRemoteViewHolder(
            inflateViewBinding(ItemCreateRemoteRequestItemBinding::inflate, parent),
            ::handleItemCreateRequest,
            isUpdate,
            remoteRequest,
            userAddress = userAddress
        )

        return getValueViewType(
            viewType = viewType,
            itemStart = itemCreateOffItemViewHolder,
            footerViewHolder = FooterCreateRemoteViewHolder(
                inflateViewBinding(ItemCreateRemoteRequestFooterBinding::inflate, parent),
                isUpdate = isUpdate,
                defaultDate = defaultDate,
                userSpecialModes = userSpecialModes,
                ::handleFooterCreateRequest,
                ::handleOnTimeChange,
                remoteRequest = remoteRequest,
                creationDate = currentDate,
                forTime = (timeInForRule ?: Constants.Shift.TIME_IN).hourMinute,
                outTime = (timeOutForRule ?: Constants.Shift.TIME_OUT).hourMinute
            ),
            headerHeaderViewHolder = itemHeaderCreateOffRequestViewHolder
        ) ?: Any()
    }

    fun updateFormGroup(groupAttributesList: List<GroupAttributes>) {
        itemHeaderCreateOffRequestViewHolder?.updateFormGroup(groupAttributesList)
    }

    private fun handleHeaderCreateRequest(
        businessType: Int,
        workspace: Workspace,
        groupChecked: List<GroupAttributes>
    ) {
        createRequest =
            createRequest.copy(
                requestRemote = createRequest.requestRemote.copy(
                    businessTypeId = businessType,
                    workspaceId = workspace.id,
                    observerGroupsId = groupChecked.map { it.id }
                )
            )
        handleCreateRequest(createRequest, 1)
    }

    private fun handleOnTimeChange(item: String) {
        onFormTimeChange(item)
    }

    fun handleItemCreateRequest(isFullDay: Boolean, date: String) {
        createRequest =
            createRequest.copy(requestRemote = createRequest.requestRemote.copy(isFullDay = isFullDay, dateWorked = date))
        handleCreateRequest(createRequest, 2)
    }

    fun handleFooterCreateRequest(
        items: List<WorkingDate?>
    ) {
        createRequest = createRequest.copy(
            requestRemote = createRequest.requestRemote.copy(dates = items)
        )
        handleCreateRequest(createRequest, 3)
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any?>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any?>,
                newItem: ItemViewHolder<Any?>
            ) = oldItem.getItemData() == newItem.getItemData()
        }
    }

    fun setUserSpecialModes(userSpecialModes: List<UserSpecialMode>) {
        this.userSpecialModes = userSpecialModes
    }

    fun setDefaultDate(defaultDate: Date?) {
        this.defaultDate = defaultDate
    }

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
