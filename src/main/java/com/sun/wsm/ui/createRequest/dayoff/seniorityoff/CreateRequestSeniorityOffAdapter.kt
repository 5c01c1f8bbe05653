/*
 * Builds a seniority day-off request form as a three-row list of header, item and footer view
 * holders, and collects their edits into one shared request object. Each holder's callback writes
 * its own fields into that object and then hands the whole object to the caller through
 * onCreateSeniorityOffRequest. The item and footer holders are linked to each other whichever is
 * created first. User name, holidays and compensations are cached here and pushed to the footer
 * both when it is created and whenever they change later.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffPoint
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding
import com.sun.wsm.databinding.ItemCreateSeniorityRequestBinding
import com.sun.wsm.databinding.ItemFooterCreateSeniorityOffRequestBinding
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.util.type.RequestType

import java.util.Date

class CreateRequestSeniorityOffAdapter(
    private val onCreateSeniorityOffRequest: (CreateSeniorityOffRequest) -> Unit,
    private val onShowNotification: (String, String) -> Unit,
    private val onOpenNumberPicker: (Float, Float, (Int, Boolean) -> Unit) -> Unit,
    private val timeFill: Date?,
    private val isUpdate: Boolean
) : BaseAdapter(
    DIFF_CALLBACK
) {

    /**
     * Kept so that an item holder created after the footer can still be linked to it.
     */
    private var footer: FooterCreateSeniorityRequestViewHolder? = null
    /**
     * Read only when a holder is constructed, so it must be set before the rows are bound to take
     * effect.
     */
    var seniorityOffRequest: SeniorityOffRequest? = null
    /**
     * One mutable instance that every handler edits and then passes on. The caller receives the
     * same object each time, already holding fields set by earlier calls.
     */
    var request = CreateSeniorityOffRequest()
    private var item: ItemCreateSeniorityRequestViewHolder? = null
    /**
     * Cached together with the two date sets below, so a footer created after the setters were
     * called still receives their values.
     */
    private var userName = ""
    private var holidays: Set<Date> = emptySet()
    private var compensations: Set<Date> = emptySet()
    /**
     * Holds the same holder as footer; the setters use it to push later changes.
     */
    private var itemFooterCreateOffRequestViewHolder: FooterCreateSeniorityRequestViewHolder? = null

    /**
     * Any view type other than 1, 2 or 3 yields null.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        // View types: 1 = header, 2 = request item, 3 = footer
        return when (viewType) {
            1 -> {
                HeaderCreateRequestViewHolder(
                    viewBinding = inflateViewBinding(ItemCreateRequestHeaderBinding::inflate, parent),
                    requestType = RequestType.SENIORITY_OFF,
                    handleHeaderCreateRequest = { index, workspace, groups ->
                        handleHeaderCreateRequest(index, workspace, groups)
                    },
                    isUpdate = isUpdate,
                    request = seniorityOffRequest
                )
            }
            2 -> {
                ItemCreateSeniorityRequestViewHolder(
                    viewBinding = inflateViewBinding(ItemCreateSeniorityRequestBinding::inflate, parent),
                    onShowNotification = onShowNotification,
                    fromDate = timeFill,
                    onOpenNumberPicker = onOpenNumberPicker,
                    onSaveData = { numberDayOff ->
                        handleItemCreateRequest(numberDayOff)
                    },
                    seniorityRequest = seniorityOffRequest,
                    isUpdate = isUpdate
                ).also {
                    item = it
                    // the footer may be laid out first: it hears the item's days, the item its from-date
                    it.itemChangeListener = footer
                    footer?.setFooterChangeListener(it)
                }
            }
            3 -> {
                FooterCreateSeniorityRequestViewHolder(
                    binding = inflateViewBinding(ItemFooterCreateSeniorityOffRequestBinding::inflate, parent),
                    onFooterChangeListener = { reasonContent, offFrom, offTo, numberDayOff ->
                        handleFooterCreateRequest(
                            reasonContent,
                            offFrom,
                            offTo,
                            numberDayOff
                        )
                    },
                    timeFill = timeFill,
                    isUpdate = isUpdate,
                    seniorityOffRequest = seniorityOffRequest
                ).also {
                    footer = it
                    footer?.setFooterChangeListener(item)
                    item?.itemChangeListener = it
                    itemFooterCreateOffRequestViewHolder = it
                    // Replays the cached values, because the setters may have run before this
                    // holder existed.
                    itemFooterCreateOffRequestViewHolder?.updateUserName(userName)
                    itemFooterCreateOffRequestViewHolder?.updateHolidaysAndCompensations(holidays, compensations)
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only the workspace and groups are stored. For example, groups with ids 3 and 5 give
     * selectionGroupIds [3, 5], and an empty list clears the selection.
     */
    private fun handleHeaderCreateRequest(
        index: Int,
        workspace: Workspace,
        groups: List<GroupAttributes>
    ) {
        request.requestSeniorityOff.workspaceId = workspace.id
        request.requestSeniorityOff.selectionGroupIds = groups.map { it.id }

        onCreateSeniorityOffRequest.invoke(request)
    }

    /**
     * Overwrites all four footer fields at once, so a null offFrom or offTo clears a value that
     * was set earlier.
     */
    fun handleFooterCreateRequest(
        reasonContent: String,
        offFrom: OffPoint?,
        offTo: OffPoint?,
        numberDayOff: Float
    ) {
        request.requestSeniorityOff.reason = reasonContent
        request.requestSeniorityOff.offFrom = offFrom
        request.requestSeniorityOff.offTo = offTo
        request.requestSeniorityOff.numberDayOff = numberDayOff

        onCreateSeniorityOffRequest.invoke(request)
    }

    /**
     * Changes only numberDayOff; the reason, dates and workspace stay as earlier calls left them.
     */
    fun handleItemCreateRequest(numberDayOff: Float) {
        request.requestSeniorityOff.numberDayOff = numberDayOff

        onCreateSeniorityOffRequest.invoke(request)
    }

    /**
     * Starts a fresh request so that edits made earlier are dropped. The holders see the new
     * seniorityOffRequest only when they are next created.
     */
    fun initDataUpdate(offRequest: SeniorityOffRequest) {
        request = CreateSeniorityOffRequest()
        seniorityOffRequest = offRequest
    }

    fun setUserName(userName: String) {
        this.userName = userName
        itemFooterCreateOffRequestViewHolder?.updateUserName(this.userName)
    }

    fun updateHolidayAndCompensation(
        holidays: Set<Date>,
        compensations: Set<Date>
    ) {
        this.holidays = holidays
        this.compensations = compensations
        itemFooterCreateOffRequestViewHolder?.updateHolidaysAndCompensations(
            holidays,
            compensations
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any>,
                newItem: ItemViewHolder<Any>
            ): Boolean {
                // Rows count as the same when their itemData are equal under equals.
                return oldItem.itemData == newItem.itemData
            }
        }
    }
}
