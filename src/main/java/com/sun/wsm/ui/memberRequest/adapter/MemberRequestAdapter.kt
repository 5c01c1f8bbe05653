/*
 * Lists member requests of one fixed kind, chosen by the RequestType given at construction. That
 * type picks the diff callback handed to BaseAdapter, the binding that getItemBinding inflates and
 * the view holder that customViewHolder wraps around it. As a result, all rows of one adapter
 * share a layout and a holder class. Taps from any holder go to the single itemSelectListener with
 * the request and its position. WORKING_PLAN has no layout or holder here and yields null in both
 * methods.
 */
package com.sun.wsm.ui.memberRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemMemberDayoffRequestBinding
import com.sun.wsm.databinding.ItemMemberOtherRequestBinding
import com.sun.wsm.databinding.ItemMemberOvertimeRequestBinding
import com.sun.wsm.databinding.ItemMemberRemoteRequestBinding
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.StatusRequestType

/**
 * getValueRequestType receives the five callbacks in the order other, overtime, off, seniority
 * off, remote; if it returns null, a BaseDiffUtil with no overrides is used. The companion
 * callbacks already exist when this superclass argument is evaluated.
 */
class MemberRequestAdapter(
    private val requestType: RequestType,
    private val itemSelectListener: (Any, Int) -> Unit,
) :
    BaseAdapter(
        getValueRequestType(
            requestType,
            OTHER_REQUEST_DIFF_CALLBACK,
            OVERTIME_REQUEST_DIFF_CALLBACK,
            OFF_REQUEST_DIFF_CALLBACK,
            SENIORITY_REQUEST_DIFF_CALLBACK,
            REMOTE_REQUEST_DIFF_CALLBACK,
        )
            ?: object : BaseDiffUtil<RecyclerViewItem>() {}) {

    var statusFilter: List<StatusRequestType> = listOf()

    // viewType is ignored. The holder depends only on requestType, so every row of this adapter
    // gets the same holder class.
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return when (requestType) {
            // getItemBinding is called with the same requestType, so each cast matches the binding
            // that method inflates for that type.
            RequestType.OTHER -> MemberOtherRequestViewHolder(
                binding = getItemBinding(requestType, parent) as ItemMemberOtherRequestBinding,
                itemClickListener = itemSelectListener,
            )

            RequestType.OVERTIME -> MemberOvertimeRequestViewHolder(
                binding = getItemBinding(requestType, parent) as ItemMemberOvertimeRequestBinding,
                itemClickListener = itemSelectListener,
            )

            RequestType.OFF -> MemberDayOffRequestViewHolder(
                binding = getItemBinding(requestType,
                    parent) as ItemMemberDayoffRequestBinding,
                itemClickListener = itemSelectListener,
            )

            // Seniority off rows reuse the day-off binding but get their own holder class.
            RequestType.SENIORITY_OFF -> MemberSeniorityOffRequestViewHolder(
                binding = getItemBinding(requestType,
                    parent) as ItemMemberDayoffRequestBinding,
                itemClickListener = itemSelectListener,
            )

            RequestType.REMOTE -> MemberRemoteRequestViewHolder(
                binding = getItemBinding(requestType,
                    parent) as ItemMemberRemoteRequestBinding,
                itemClickListener = itemSelectListener,
            )

            RequestType.WORKING_PLAN -> null
        }
    }

    // Inflates with attachToParent false, which leaves the RecyclerView to add the row view
    // itself. OFF and SENIORITY_OFF both inflate ItemMemberDayoffRequestBinding.
    fun getItemBinding(
        type: RequestType,
        group: ViewGroup,
    ): ViewBinding? {
        return when (type) {
            RequestType.OTHER -> ItemMemberOtherRequestBinding.inflate(LayoutInflater.from(group.context),
                group,
                false)

            RequestType.OVERTIME -> ItemMemberOvertimeRequestBinding.inflate(LayoutInflater.from(group.context),
                group,
                false)

            RequestType.OFF -> ItemMemberDayoffRequestBinding.inflate(LayoutInflater.from(group.context),
                group,
                false)

            RequestType.SENIORITY_OFF -> ItemMemberDayoffRequestBinding.inflate(LayoutInflater.from(group.context),
                group,
                false)

            RequestType.REMOTE -> ItemMemberRemoteRequestBinding.inflate(LayoutInflater.from(group.context),
                group,
                false)

            RequestType.WORKING_PLAN -> null
        }
    }

    // Holds one diff callback per request kind. Each one overrides only areItemsTheSame, so
    // content comparison is whatever BaseDiffUtil provides.
    companion object {

        private val OFF_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<OffRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<OffRequest>,
                newItem: ItemViewHolder<OffRequest>,
            ): Boolean {
                // Item identity here is the == of the ItemViewHolder wrappers, so an old and a new
                // row are matched only when their equals holds.
                return oldItem == newItem
            }
        }

        private val SENIORITY_REQUEST_DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<SeniorityOffRequest>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<SeniorityOffRequest>,
                    newItem: ItemViewHolder<SeniorityOffRequest>,
                ): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * Passed second to getValueRequestType, after the other-request callback.
         */
        private val OVERTIME_REQUEST_DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<OvertimeRequest>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<OvertimeRequest>,
                    newItem: ItemViewHolder<OvertimeRequest>,
                ): Boolean {
                    return oldItem == newItem
                }
            }

        private val OTHER_REQUEST_DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<OtherRequest>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<OtherRequest>,
                    newItem: ItemViewHolder<OtherRequest>,
                ): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * Passed fifth to getValueRequestType. It uses the same == rule as the callbacks above.
         */
        private val REMOTE_REQUEST_DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<RemoteRequest>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<RemoteRequest>,
                    newItem: ItemViewHolder<RemoteRequest>,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
