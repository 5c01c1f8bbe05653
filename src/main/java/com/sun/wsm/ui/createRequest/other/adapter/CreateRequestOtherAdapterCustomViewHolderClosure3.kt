/*
 * Turns the adapter's header handler into a callback object whose only state is the adapter
 * reference. It forwards the position, workspace and group attribute list exactly as received, in
 * that order.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace

class CreateRequestOtherAdapterCustomViewHolderClosure3(
    private val receiver: CreateRequestOtherAdapter
) : (Int, Workspace, List<GroupAttributes>) -> Unit {
    override fun invoke(position: Int, workspace: Workspace, groupAttributes: List<GroupAttributes>) {
        receiver.handleHeaderCreateRequest(position, workspace, groupAttributes)
    }
}
