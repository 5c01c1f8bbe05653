/*
 * Wraps a CreateRequestDayOffAdapter as a three-argument function, so code holding only that
 * function type can pass a category position, workspace and group attributes to the adapter.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace

class CreateRequestDayOffAdapterCustomViewHolderClosure2(private val adapter: CreateRequestDayOffAdapter) :
    (Int, Workspace, List<GroupAttributes>) -> Unit {
    override fun invoke(
        positionOfCategory: Int,
        workspace: Workspace,
        listGroupAttributes: List<GroupAttributes>
    ) {
        adapter.handleHeaderCreateRequest(positionOfCategory, workspace, listGroupAttributes)
    }

}
