/*
 * Shows the header of a request detail screen as a nested list with three labeled rows: staff
 * code, staff name and workspace. bind attaches the inner RecyclerView to one shared adapter. It
 * then passes the item's data to getObjectRequestType together with one handler for each of five
 * request types. Every handler reads the same three values and hands them to bindDataToView, which
 * submits a new three-row list.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemRequestDetailAnotherBinding
import com.sun.wsm.util.getObjectRequestType

class HeaderRequestDetailViewHolder(private val viewBinding: ItemRequestDetailAnotherBinding) :
    BaseViewHolder<ItemViewHolder<Any>, ItemRequestDetailAnotherBinding>(viewBinding) {
    /**
     * Built on first use and kept for the holder's lifetime, so rebinding swaps the list in the
     * same adapter instead of creating another one.
     */
    val formRequestDetailAdapter: FormRequestDetailAdapter by lazy { FormRequestDetailAdapter() }

    override fun bind(item: ItemViewHolder<Any>) {
        with(viewBinding.requestDetailRecyclerView) {
            // Tells the RecyclerView that its own size does not change with its contents.
            setHasFixedSize(true)
            adapter = formRequestDetailAdapter
        }
        getObjectRequestType(
            item.itemData,
            { otherRequest: OtherRequest ->
                with(otherRequest) {
                    // A null user or workspace gives that row null content instead of dropping the
                    // row.
                    bindDataToView(
                        staffCode = user?.employeeCode,
                        staffName = user?.name,
                        workspace = workspace?.name
                    )
                }
            },
            { overtimeRequest: OvertimeRequest ->
                with(overtimeRequest) {
                    bindDataToView(
                        staffCode = user?.employeeCode,
                        staffName = user?.name,
                        workspace = workspace?.name
                    )
                }
            },
            { offRequest: OffRequest ->
                with(offRequest) {
                    bindDataToView(
                        staffCode = user?.employeeCode,
                        staffName = user?.name,
                        workspace = workspace?.name
                    )
                }
            },
            { seniorityOffRequest: SeniorityOffRequest ->
                with(seniorityOffRequest) {
                    bindDataToView(
                        staffCode = user?.employeeCode,
                        staffName = user?.name,
                        workspace = workspace?.name
                    )
                }
            },
            { remoteRequest: RemoteRequest ->
                with(remoteRequest) {
                    bindDataToView(
                        staffCode = user?.employeeCode,
                        staffName = user?.name,
                        workspace = workspace?.name
                    )
                }
            }
        )
    }

    /**
     * Row order is fixed (staff code, staff name, workspace), whatever the request type.
     */
    fun bindDataToView(
        staffCode: String?,
        staffName: String?,
        workspace: String?
    ) {
        formRequestDetailAdapter.submitList(
            listOf(
                ItemViewHolder(FormItem(title = R.string.staff_code, content = staffCode, isNeedToFormatNumber = false)),
                ItemViewHolder(FormItem(title = R.string.staff_name, content = staffName)),
                ItemViewHolder(FormItem(title = R.string.workspace, content = workspace))
            )
        )
    }
}
