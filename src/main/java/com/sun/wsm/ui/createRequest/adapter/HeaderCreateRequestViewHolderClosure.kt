/*
 * A shared no-op callback: it takes an Int, a Workspace and a group list, and ignores them all.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace

object HeaderCreateRequestViewHolderClosure : (Int, Workspace, List<GroupAttributes>) -> Unit {
    override fun invoke(p1: Int, p2: Workspace, p3: List<GroupAttributes>) = Unit

}
